/*
 * Binds one LocalPlace to a delete callback, giving a no-argument click handler that deletes that
 * place.
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

class GardenDeleteLocalPlaceClick(
    private val deleteLocalPlace: (LocalPlace) -> Unit,
    private val localPlace: LocalPlace):()->Unit {
        override fun invoke() {
            deleteLocalPlace(localPlace)
        }
    }
