/*
 * Shows a paged list of flowers from WoodyViewModel in a scrolling column under a top bar with a
 * back arrow and a title. FlowerWoodyRoute gets the view model through Hilt, collects its paging
 * flow into LazyPagingItems, and passes them with the two callbacks to FlowerWoodyScreen. The
 * screen draws one row per loaded flower and inserts an ad banner after every tenth position. It
 * then appends status items chosen from the refresh load state. WoodyScreen connects the route to
 * a NavController.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import xykj.lvzhi.viewmodel.flower.flowercategory.WoodyViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

/**
 * Keeps the view model and paging collection here, so FlowerWoodyScreen can be driven by any
 * LazyPagingItems, for example in a preview.
 */
@Composable
fun FlowerWoodyRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit
){
    val woodyViewModel: WoodyViewModel = hiltViewModel()
    // Collecting inside composition makes the item count and load state observable, so the list
    // recomposes as each page arrives.
    val woodyFlowers = woodyViewModel.flowerPagingDataByWoody.collectAsLazyPagingItems()

    FlowerWoodyScreen(toBack,navigateFlowerInfo,woodyFlowers)
}

@Composable
fun FlowerWoodyScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    woodyFlowers:LazyPagingItems<Flower>
){
    val context = LocalContext.current


    // Remembered outside the Scaffold content lambda, so the scroll position survives
    // recomposition of the list body.
    val woodyFlowersLazyListState = rememberLazyListState()
    Scaffold (
        topBar = {
            CommonTopAppBar(modifier = Modifier){
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier.size(35.dp).padding(2.dp).clickable { toBack() }
                    )
                    Text(
                        modifier = Modifier,
                        text = "木本",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp,
                    )
                    // An empty 35 dp box matches the back arrow's width, so SpaceBetween leaves
                    // the title centred in the row.
                    Text(text = "", modifier = Modifier.size(35.dp))
                }
            }
        },
        content = {
            val gridGillContent: LazyListScope.() -> Unit = remember(woodyFlowers,navigateFlowerInfo,context) {
                {
                    // This builder is rebuilt only when the paging items, the navigation callback
                    // or the context change. Indexing woodyFlowers here also tells paging which
                    // items are in view, which triggers loading of further pages.
                    items(woodyFlowers.itemCount){ index ->
                        woodyFlowers[index]?.let {
                            FlowerItem(
                                navigateFlowerInfo,
                                it
                            )
                        }
                        // The banner sits in the same list item as the flower, after it, and is
                        // drawn even when that slot is still null. For example, 25 items get
                        // banners at indices 0, 10 and 20, which makes 3 banners.
                        if(index %10 ==0){
                            AdGDTBanner(context)
                        }
                    }
                    // Only the refresh state is checked, so appending further pages adds no status
                    // item. A single branch adds its trailing items after the flowers.
                    when(woodyFlowers.loadState.refresh){
                        is LoadState.Loading -> {
                            item(content = `ComposableSingletons$FlowerWoodyRouteKt`.lambda_2)
                        }

                        is LoadState.Error -> {
                            item(content = `ComposableSingletons$FlowerWoodyRouteKt`.lambda_1)
                            // The retry lambda is remembered per woodyFlowers instance, so
                            // RefreshRetryLzhh gets a stable callback that restarts the failed
                            // refresh.
                            item{ val onRetry = remember(woodyFlowers) { {woodyFlowers.retry()} } ; RefreshRetryLzhh(
                                onRetry
                            ) }
                        }

                        is LoadState.NotLoading -> {
                            // A finished refresh with zero items and one with some items each get
                            // their own fixed trailing item.
                            if (woodyFlowers.itemCount == 0) {
                                item(content = `ComposableSingletons$FlowerWoodyRouteKt`.lambda_3)
                            } else {
                                item(content = `ComposableSingletons$FlowerWoodyRouteKt`.lambda_4)
                            }
                        }
                    }
                }

            }
            LazyColumn (
                modifier = Modifier.fillMaxSize().padding(it),
                state = woodyFlowersLazyListState,
                content = gridGillContent,
                contentPadding = PaddingValues(3.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            )
        }
    )
}

/**
 * The graph's 木本 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun WoodyScreen(navController: NavController) =
    FlowerWoodyRoute({ navController.navigateUp() }, navController::openFlowerInfo)
