/*
 * Shows a paged list of flowers for the 卧室 category, with a back control and a way to open each
 * flower's info screen. FlowerBedroomRoute gets a BedroomViewModel through Hilt and collects its
 * paging flow into LazyPagingItems, which FlowerBedroomScreen then draws. BedroomScreen wires both
 * callbacks to a NavController. The screen draws a top bar and one entry per list position with ad
 * banners mixed in, then adds trailing rows chosen by the refresh load state.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import xykj.lvzhi.viewmodel.flower.flowercategory.BedroomViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

/**
 * Hides the view model and paging collection from the screen so the screen composable only ever
 * sees plain callbacks and a LazyPagingItems.
 */
@Composable
fun FlowerBedroomRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit
) {
    val flowerBedroomViewModel: BedroomViewModel = hiltViewModel()
    // Collecting here ties the paging flow to this composition, and itemCount and loadState update
    // as pages arrive.
    val bedroomFlowers = flowerBedroomViewModel.flowerPagingDataByBedroom.collectAsLazyPagingItems()
    FlowerBedroomScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        bedroomFlowers = bedroomFlowers
    )
}

/**
 * Because both callbacks have no-op defaults, the screen can be called with just a
 * LazyPagingItems.
 */
@Composable
fun FlowerBedroomScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    bedroomFlowers: LazyPagingItems<Flower>
) {
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition, for example when new pages arrive.
    val bedroomFlowersLazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                // Because SpaceBetween spreads three children across the full width, the title
                // sits between the 35dp back icon and the 35dp blank text.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    Image(
                        painter = painterResource(id = R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable {
                                // Only the icon's area reacts to clicks, and what back does is
                                // left to the caller.
                                toBack()
                            }
                    )
                    Text(
                        text = "卧室",
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                    // This blank text adds nothing visible, but it matches the icon's size so the
                    // title stays centered.
                    Text(
                        text = "",
                        modifier = Modifier.size(35.dp),
                    )
                }
            }
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                state = bedroomFlowersLazyListState,
                contentPadding = PaddingValues(3.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // The item count comes from the paging list, so this block grows as further pages
                // load.
                items(
                    bedroomFlowers.itemCount,
                ) { index: Int ->
                    val item = bedroomFlowers[index]
                    // Indexing the paging list also tells it which position is being read, and it
                    // can return null for a position whose data is not loaded yet. That position
                    // then gets no flower row.
                    if (item != null) {
                        FlowerItem(navigateFlowerInfo = navigateFlowerInfo, flower = item)
                    }
                    // An ad banner after every tenth list position
                    if (index % 10 == 0) {
                        // Indices 0, 10, 20 and so on match, so the very first position already
                        // gets a banner. A banner is added even when the flower at that index was
                        // null.
                        AdGDTBanner(context)
                    }
                }
                // Only the refresh state is checked, so append and prepend failures or loading add
                // no rows here.
                when (bedroomFlowers.loadState.refresh) {
                    is LoadState.Error -> {
                        // A failed refresh shows the error row with a retry control under it.
                        // retry() repeats the failed load.
                        item(content = `ComposableSingletons$FlowerBedroomRouteKt`.lambda_1)
                        item {
                            RefreshRetryLzhh(onClick = { bedroomFlowers.retry() })
                        }
                    }

                    is LoadState.Loading -> {
                        // Added below the loaded items while a refresh is running, and it replaces
                        // any error rows.
                        item(content = `ComposableSingletons$FlowerBedroomRouteKt`.lambda_2)
                    }

                    is LoadState.NotLoading -> {
                        // An empty list after a finished load and a non-empty one each get their
                        // own single trailing row.
                        if (bedroomFlowers.itemCount == 0) {
                            item(content = `ComposableSingletons$FlowerBedroomRouteKt`.lambda_3)
                        } else {
                            item(content = `ComposableSingletons$FlowerBedroomRouteKt`.lambda_4)

                        }
                    }
                }

            }
        })
}

/**
 * The graph's 卧室 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun BedroomScreen(navController: NavController) =
    FlowerBedroomRoute({ navController.navigateUp() }, navController::openFlowerInfo)
