/*
 * Shows a paged list of flowers for the 草本 category, with a banner ad mixed into the rows.
 * FlowerHerbaceousRoute gets the Hilt view model, collects its paging flow into LazyPagingItems
 * and hands that list, together with the back and info callbacks, to FlowerHerbaceousScreen. The
 * screen keeps no state beyond its scroll position. It draws a top bar with a back icon and a
 * title, then one list row per paged index, then a trailing row chosen from the refresh load
 * state.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.viewmodel.flower.flowercategory.HerbaceousViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerHerbaceousRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
) {
    // hiltViewModel returns the same instance for the current navigation owner, so the paging flow
    // is not rebuilt on each recomposition.
    val herbaceousViewModel: HerbaceousViewModel = hiltViewModel()
    FlowerHerbaceousScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        herbaceousFlowers = herbaceousViewModel.flowerPagingDataByHerbaceous.collectAsLazyPagingItems(),
    )
}

/**
 * The callbacks default to no-ops, so a caller only has to supply the paging items.
 */
@Composable
fun FlowerHerbaceousScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    herbaceousFlowers: LazyPagingItems<Flower>,
) {
    // 广告相关
    val context = LocalContext.current
    // The list state is remembered, so the scroll position survives recomposition.
    val herbaceousFlowersLazyListState = rememberLazyListState()

    // 界面结构
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable { toBack() },
                    )
                    Text(
                        text = "草本",
                        fontSize = 18.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                    // This empty 35 dp box matches the back icon's width, so SpaceBetween keeps
                    // the title centred between them.
                    Text(
                        modifier = Modifier.size(35.dp),
                        text = "",
                    )
                }
            }
        },
        content = { innerPaddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingValues),
                contentPadding = PaddingValues(3.dp),
                state = herbaceousFlowersLazyListState,
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // There is one row per index the pager currently reports, and that count includes
                // placeholders that have not loaded yet.
                items(herbaceousFlowers.itemCount) { idx ->
                    run {
                        // Reading an item by index also tells the pager which position is being
                        // shown, so scrolling near the end triggers the next page load. An
                        // unloaded placeholder comes back as null.
                        val flower = herbaceousFlowers[idx]
                        // A null placeholder draws no flower, but its row is still emitted.
                        flower?.let {
                            FlowerItem(navigateFlowerInfo, it)
                        }
                        // The banner sits under the flower in the same row at indices 0, 10, 20
                        // and so on, so 25 items produce three banners. It is shown even when the
                        // flower at that index is null.
                        if (idx % 10 == 0) {
                            AdGDTBanner(context)
                        }
                    }
                }
                // Only the refresh state, meaning the initial load or a reload, decides which
                // trailing row follows the items.
                when (herbaceousFlowers.loadState.refresh) {
                    is LoadState.Error -> {
                        item(content = `ComposableSingletons$FlowerHerbaceousRouteKt`.lambda_1)
                        // retry() re-runs the failed load through the pager, and the list and its
                        // state stay as they are.
                        item {
                            RefreshRetryLzhh {
                                herbaceousFlowers.retry()
                            }
                        }
                    }

                    is LoadState.Loading -> {
                        item(content = `ComposableSingletons$FlowerHerbaceousRouteKt`.lambda_2)
                    }

                    is LoadState.NotLoading -> {
                        // A finished refresh that returned zero items gets a different trailing
                        // row from one that returned data.
                        if (herbaceousFlowers.itemCount == 0) {
                            item(content = `ComposableSingletons$FlowerHerbaceousRouteKt`.lambda_3)
                        } else {
                            item(content = `ComposableSingletons$FlowerHerbaceousRouteKt`.lambda_4)
                        }
                    }
                }
            }
        },
    )
}

/**
 * The graph's 草本 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun HerbaceousScreen(navController: NavController) =
    FlowerHerbaceousRoute({ navController.navigateUp() }, navController::openFlowerInfo)
