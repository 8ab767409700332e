/*
 * Binds one local place to a no-argument action that asks the local-place view model to delete it;
 * rows use it on long click.
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

@JvmInline
value class DeleteLocalPlaceAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        localPlaceViewModel: LocalPlaceViewModel,
        localPlace: LocalPlace,
    ) : this({
        localPlaceViewModel.deleteLocalPlace(localPlace)
    })
}
