/*
 * Adapts a list of LocalPlace values to lazy-list item content. Each index is drawn as a
 * PlaceRowItem whose two callbacks are bound to that item: one for navigation and one for
 * deletion.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

class ItemsPlaceContent(
    private val items: List<LocalPlace>,
    private val navigateLocalLzhh: (LocalPlace) -> Unit,
    private val deleteLocalPlace: (LocalPlace) -> Unit,
    private val context: Context
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) = with(scope) {
        val item = items[index]
        PlaceRowItem(
            { navigateLocalLzhh(item) },
            { deleteLocalPlace(item) },
            item,
            context
        )
    }
}
