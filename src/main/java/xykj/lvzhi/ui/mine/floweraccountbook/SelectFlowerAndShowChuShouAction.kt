/*
 * Click handler that records the tapped flower in the shared selection state, then sets
 * showChuShouDialog to true so that dialog is shown on recomposition.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class SelectFlowerAndShowChuShouAction(
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
    private val flower: LocalCompanyFlower,
    private val showChuShouDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectLocalCompanyFlower.value = flower
        showChuShouDialog.value = true
    }
}
