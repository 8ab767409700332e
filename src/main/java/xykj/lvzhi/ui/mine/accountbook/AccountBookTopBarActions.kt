/*
 * Lays out the account book page's top bar as one full-width row: a back arrow, a fixed white
 * title and an add button. SpaceBetween pushes the two icons to the edges and leaves the title
 * between them. Each icon only forwards its click to the callback it was given.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.R

/**
 * 账簿页面顶部导航栏的 左、右 item
 * */
@Composable
fun AccountBookTopBarActions(
    toBack: () -> Unit,
    navigateAddAccountBook: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes after size and before clickable. The arrow is therefore drawn and tapped
        // in the inner 31.dp square of its 35.dp slot, while the add icon below uses all 35.dp.
        Image(
            painter = painterResource(id = R.drawable.outline_arrow_back_white),
            contentDescription = null,
            modifier = Modifier
                .size(35.dp)
                .padding(2.dp)
                .clickable(onClick = toBack)
        )
        
        // A bare Modifier adds nothing, so the title takes only its text width within the row.
        Text(
            text = "绿植花卉总账簿",
            modifier = Modifier,
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        
        Image( // 添加账簿
            painter = painterResource(id = R.drawable.ic_add_white),
            contentDescription = null,
            modifier = Modifier
                .size(35.dp)
                .clickable(onClick = navigateAddAccountBook)
        )
    }
}
