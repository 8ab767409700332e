/*
 * Shows all watch flowers as one paged list under a custom top bar. The paged flow from
 * WatchFlowerViewModel is collected into LazyPagingItems, which feed the rows; the same object's
 * refresh state picks the footer, and its retry is wired to the error footer. A finished load with
 * no items shows the empty-state row instead of the closing row. navController serves the back
 * arrow and is handed to each WatchFlowerItem.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel

/**
 * Every watch flower in one paged list, under a top bar with a back button.
 */
@Composable
fun AllWatchFlowerScreen(
    navController: NavController,
    watchFlowerViewModel: WatchFlowerViewModel = hiltViewModel()
) {
    // The view model defaults to hiltViewModel, scoped to the current back stack entry, so the
    // flow survives recomposition; a caller may pass another instance.
    val allWatchFlowers = watchFlowerViewModel.allWatchFlowers.collectAsLazyPagingItems()
    // Kept here so the scroll position survives recomposition while pages load.
    val listState = rememberLazyListState()
    // A plain Column, not a Scaffold: the list is laid out below the bar, and its fillMaxSize
    // takes only the height left after the bar.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // navigateUp leaves this screen for the previous destination on the back stack.
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable { navController.navigateUp() }
                )
                Text("全部围观", color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
                // 占位，与返回按钮对称
                Text("", modifier = Modifier.size(35.dp))
            }
        }
        // 4 dp around the content and between rows, against 3 dp in the flower category lists.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A slot still loading reads as null and draws no row.
            items(allWatchFlowers.itemCount) { index ->
                allWatchFlowers[index]?.let { WatchFlowerItem(navController, it) }
            }
            // Only the refresh state picks the footer.
            when (allWatchFlowers.loadState.refresh) {
                is LoadState.Error -> {
                    // A failed first load shows two rows, this message and a retry button; retry
                    // repeats the failed load and the state moves back to Loading.
                    item { RefreshErrorLzhh() }
                    item { RefreshRetryLzhh { allWatchFlowers.retry() } }
                }

                is LoadState.Loading -> item { RefreshLoadingLzhh() }

                is LoadState.NotLoading ->
                    if (allWatchFlowers.itemCount == 0) item { NoLzhh() }
                    else item { RefreshNotLoadingLzhh() }
            }
        }
    }
}
