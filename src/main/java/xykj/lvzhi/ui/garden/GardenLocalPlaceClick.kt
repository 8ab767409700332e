/*
 * Binds a LocalPlace to a navigation callback and passes only the place's name when clicked.
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

class GardenLocalPlaceClick(
    private val navigateLocalLzhh: (String) -> Unit,
    private val localPlace: LocalPlace
):()->Unit{
    override fun invoke() {
        navigateLocalLzhh(localPlace.name)
    }
}
