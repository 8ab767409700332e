/*
 * Builds a search screen for watch flowers: a top bar over a paged result list. Typed text goes to
 * the view model, and pressing search asks it to load matching results. The list shows the paged
 * results that come from the view model.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.ui.watchflower.SearchWatchFlowerTopBar
import xykj.lvzhi.viewmodel.watch.SearchWatchFlowerViewModel

@Composable
fun SearchWatchFlowerScreen(
    navController: NavController,
    model : SearchWatchFlowerViewModel = hiltViewModel()) {
    val searchName = model.searchWatchFlowerName
    // Collecting here re-renders the list whenever the view model's paging flow emits new pages.
    val searchWatchFlowerList = model.searchedWatchFlowersByName.collectAsLazyPagingItems()
    Column {
        SearchWatchFlowerTopBar(
            modifier = Modifier,
            onTextChange = {
                model.updateSearchWatchFlowerName(it)
            },
            onSearchClicked = {
                val unit = mapOf("name" to it)
                model.selectAllWatchFlowersByWatchFlowerWithPage(unit)
            },
            onCloseClicked = {
                navController.popBackStack()
            },
            text = searchName.value,
        )

        ShowWatchFlowers(navController, searchWatchFlowerList)
    }
}
