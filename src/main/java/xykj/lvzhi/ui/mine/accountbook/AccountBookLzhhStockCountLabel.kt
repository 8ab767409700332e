/*
 * Shows a caption for the stock-count field, with the name of the item in the shared selection
 * state in front of it.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal class AccountBookLzhhStockCountLabel(
    private val selectAccountBookLzhh: MutableState<AccountBookLzhh>,
) {
    @Composable
    operator fun invoke() {
        // This recomposes when the selection state is given a new item.
        Text(
            text =  "[${selectAccountBookLzhh.value.name}]库存数量")
    }
}
