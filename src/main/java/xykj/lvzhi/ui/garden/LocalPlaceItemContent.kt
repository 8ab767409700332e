/*
 * Supplies lazy-list item content by index. It looks up the local place at that index and draws a
 * place row for it. A click on the row opens that place's plants-and-flowers page, and a long
 * click deletes the place through the view model.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

@JvmInline
value class LocalPlaceItemContent(
    val command: @Composable LazyItemScope.(Int) -> Unit,
) {
    constructor(
        items: List<LocalPlace>,
        gardenContext: Context,
        navController: NavController,
        localPlaceViewModel: LocalPlaceViewModel,
    ) : this({
        // An index past the end of items throws, so the list's item count must come from the same
        // items.
        val localPlace = items[it]
        PlaceRowItem(
            click = OpenLocalLzhhAction(
                navController = navController,
                localPlace = localPlace
            ),
            longClick = DeleteLocalPlaceAction(
                localPlaceViewModel = localPlaceViewModel,
                localPlace = localPlace
            ),
            localPlace = localPlace,
            context = gardenContext,
        )
    })
}
