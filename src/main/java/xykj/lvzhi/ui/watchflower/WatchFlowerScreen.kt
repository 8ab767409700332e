/*
 * Shows a pageable list of watch flowers under a top bar with three image shortcuts. The top bar's
 * three images open the all-list, search and favourites routes through the shared NavController.
 * Paging data comes from the Hilt-supplied view model. Only its refresh load state picks which
 * single body element fills the rest of the column. The list state and border brush are kept above
 * that choice, so they survive when the body switches between branches.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel

/**
 * Home list of watch flowers under a top bar with all, search and favourites shortcuts. The body
 * follows the paging refresh state: error text, spinner, empty text or the list.
 */
@Composable
fun WatchFlowerScreen(
    navController: NavController,
    watchFlowerViewModel: WatchFlowerViewModel = hiltViewModel()
) {
    // Collecting turns the view model's paging flow into items that recompose this screen whenever
    // pages or load states change; both the branch below and the list read from it.
    val getAll = watchFlowerViewModel.allWatchFlowers.collectAsLazyPagingItems()
    // Kept in remember so the gradient is built once, not on every recomposition; the first colour
    // is repeated last so the sweep closes without a hard seam where it wraps.
    val dashedBrush = remember {
        Brush.sweepGradient(
            listOf(
                Color(0xFF9575CD),
                Color(0xFFBA68C8),
                Color(0xFFE57373),
                Color(0xFFFFB74D),
                Color(0xFFFFF176),
                Color(0xFFAED581),
                Color(0xFF4DD0E1),
                Color(0xFF9575CD)
            )
        )
    }
    // Held at screen level so the scroll position outlives the LazyColumn leaving composition
    // during a later refresh and is reused when the list comes back.
    val listState = rememberLazyListState()
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        CommonTopAppBar(Modifier) {
            // Padding comes before size, border and clickable, so each shortcut takes 45 dp of bar
            // width but only the inner 35 dp square is bordered and tappable.
            Image(
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(BorderStroke(1.dp, dashedBrush), RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.AllWatchFlowerScreen.route) },
                painter = painterResource(R.mipmap.white_qbwg),
                contentDescription = null
            )
            // The search pill takes all bar width left after the two 35 dp shortcuts via
            // weight(1f); alpha 0x33 is 51 of 255, about 20 percent white over the bar.
            Surface(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 0.dp
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f),
                color = Color(0x33FFFFFF)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Clip comes before clickable, so the touch ripple follows the rounded shape;
                    // the 16 dp side padding is applied first and is therefore not part of the tap
                    // area.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable { navController.navigate(ScreenRoute.SearchWatchFlowerScreen.route) },
                        painter = painterResource(R.mipmap.white_search),
                        contentDescription = null
                    )
                }
            }
            // Mirrors the left shortcut's size, border and padding so the search pill stays
            // centred between them.
            Image(
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(BorderStroke(1.dp, dashedBrush), RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.FavoriteWatchFlowerScreen.route) },
                painter = painterResource(R.mipmap.white_wgsc),
                contentDescription = null
            )
        }
        // Only the refresh state is checked, so loading or failing while appending further pages
        // leaves the current list on screen unchanged.
        when (getAll.loadState.refresh) {
            is LoadState.Error -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole body is replaced by this text, and this branch offers no retry
                // control.
                Text(
                    text = stringResource(R.string.error_network),
                    textAlign = TextAlign.Center
                )
            }

            is LoadState.Loading -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A refresh started after data was shown also lands here, swapping the list out
                // for the spinner until it ends.
                CircularProgressIndicator()
            }

            is LoadState.NotLoading -> {
                // A finished refresh with zero items shows the no-data text instead of an empty
                // list.
                if (getAll.itemCount == 0) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.success_no_data),
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // Rows sit 4 dp apart and the list has 4 dp of padding on every edge, so the
                    // first row starts 4 dp below the top bar.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        contentPadding = PaddingValues(4.dp),
                    ) {
                        // The item can be null while placeholders are enabled; such a slot draws no
                        // row.
                        itemsIndexed(getAll) { _, item ->
                            item?.let { WatchFlowerItem(navController, it) }
                        }
                    }
                }
            }

            else -> {}
        }

    }
}
