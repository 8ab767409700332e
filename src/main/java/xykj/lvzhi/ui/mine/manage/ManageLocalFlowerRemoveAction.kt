/*
 * Deletes a flower in two steps. It first removes the flower from the observed snapshot list, so
 * the screen drops it at once, then asks the view model to delete it.
 */
package xykj.lvzhi.ui.mine.manage

import androidx.compose.runtime.snapshots.SnapshotStateList
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalFlowerViewModel

internal class ManageLocalFlowerRemoveAction(
    private val localFlowersByLocalPlace: SnapshotStateList<LocalFlower>,
    private val localFlower: LocalFlower,
    private val manageLocalFlowerViewModel: ManageLocalFlowerViewModel
) : () -> Unit {
    override operator fun invoke() {
        localFlowersByLocalPlace.remove(localFlower)
        manageLocalFlowerViewModel.deleteLocalFlower(localFlower)
    }
}
