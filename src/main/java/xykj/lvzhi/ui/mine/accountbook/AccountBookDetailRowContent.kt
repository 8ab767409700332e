/*
 * Renders one account book entry as a single 40dp row of four white, one-line, ellipsized texts:
 * name, a price, a count and the insert date. The price and count texts depend on which
 * AccountBookLzhhType flagName the entry's flag equals, and a flag matching none of them shows the
 * placeholder in both.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType

@Composable
internal fun AccountBookDetailRowContent(accountBookLzhh: AccountBookLzhh) {
    // SpaceBetween pushes the first and last texts to the row's edges and spreads the middle two
    // through the remaining space.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = buildAnnotatedString { append(accountBookLzhh.name) },
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.White,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // CHUSHOU and SUNHAO both read sellingPrice, while only GOUJIN reads purchasePrice, so for
        // those two flags the label prefix is the only visible difference.
        Text(
            text =
                when (accountBookLzhh.flag) {
                    AccountBookLzhhType.GOUJIN.flagName -> "进价[${accountBookLzhh.purchasePrice}]"
                    AccountBookLzhhType.CHUSHOU.flagName -> "售价[${accountBookLzhh.sellingPrice}]"
                    AccountBookLzhhType.SUNHAO.flagName -> "损价[${accountBookLzhh.sellingPrice}]"
                    else -> "loading…"
                },
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text =
                when (accountBookLzhh.flag) {
                    // Stock is derived on the GOUJIN entry itself as purchaseCount minus
                    // sellingCount, e.g. 10 bought and 3 sold shows 库存[7].
                    AccountBookLzhhType.GOUJIN.flagName -> "库存[${accountBookLzhh.purchaseCount - accountBookLzhh.sellingCount}]"
                    AccountBookLzhhType.CHUSHOU.flagName -> "出售[${accountBookLzhh.sellingCount}]"
                    AccountBookLzhhType.SUNHAO.flagName -> "损耗[${accountBookLzhh.sellingCount}]"
                    else -> "loading…"
                },
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // insertDateTime is read as epoch milliseconds and formatted as year-month-day in the
        // device's default locale and time zone, with a new formatter built on every
        // recomposition.
        Text(
            text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(accountBookLzhh.insertDateTime)),
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
