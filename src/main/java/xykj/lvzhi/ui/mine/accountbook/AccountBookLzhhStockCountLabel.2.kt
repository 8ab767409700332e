package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * Reads the selected item's name at composition, so it recomposes whenever the state is replaced
 * with another item.
 */
@Composable
fun AccountBookLzhhStockCountLabel(selectAccountBookLzhh: MutableState<AccountBookLzhh>){

    Text(
        text = "[${selectAccountBookLzhh.value.name}]库存数量"

    )
}
