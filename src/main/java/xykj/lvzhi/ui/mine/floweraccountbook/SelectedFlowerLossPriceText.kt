/*
 * Composable label that shows the selected flower's name in brackets, followed by a fixed caption;
 * because it reads the state's value, it recomposes whenever the selection changes.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class SelectedFlowerLossPriceText(
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("[${selectLocalCompanyFlower.value.name}]损耗单价")
    }
}
