/*
 * Click handler that records the tapped flower in the shared selection state, then sets
 * showSunHaoDialog to true so that dialog is shown on recomposition.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class SelectFlowerAndShowSunHaoAction(
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
    private val flower: LocalCompanyFlower,
    private val showSunHaoDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectLocalCompanyFlower.value = flower
        showSunHaoDialog.value = true
    }
}
