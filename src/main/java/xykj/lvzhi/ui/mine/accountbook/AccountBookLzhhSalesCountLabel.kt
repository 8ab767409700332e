/*
 * Shows a text label built from the selected item's current name followed by a fixed sales-count
 * caption, re-read on each recomposition.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

@Composable
fun AccountBookLzhhSalesCountLabel(selectAccountBookLzhh: MutableState<AccountBookLzhh>){

    Text(
        text = "[${selectAccountBookLzhh.value.name}]出售数量"

    )
}
