/*
 * Composable label that puts the selected flower's name in brackets ahead of a fixed caption;
 * because it reads the state's value, it redraws whenever a new flower is selected.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class SelectedFlowerPurchasePriceText(
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("[${selectLocalCompanyFlower.value.name}]购进单价")
    }
}
