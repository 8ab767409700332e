/*
 * Shows a paged list of indoor flowers under a top bar with a back arrow, with banner ads mixed
 * into the list. IndoorScreen passes navigation callbacks to FlowerIndoorRoute. FlowerIndoorRoute
 * gets the paging data from a Hilt-provided view model and hands it to FlowerIndoorScreen, which
 * holds no data of its own. The screen draws each loaded flower, then adds items chosen by the
 * refresh load state: a retry button on error, and separate items while loading, when empty, or
 * when loaded.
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
import xykj.lvzhi.viewmodel.flower.flowercategory.IndoorViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerIndoorRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit) {

    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the paging data
    // outlives recomposition.
    val indoorFlowerViewModel: IndoorViewModel = hiltViewModel()


    // Collecting the paging flow here triggers a recomposition each time a page arrives or the
    // load state changes.
    val indoorFlowers =
        indoorFlowerViewModel.flowerPagingDataByIndoor.collectAsLazyPagingItems()

    FlowerIndoorScreen(
        toBack,
        navigateFlowerInfo,
        indoorFlowers
    )
}

@Composable
fun FlowerIndoorScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    indoorFlowers: LazyPagingItems<Flower>
) {
    // The context is read once and handed to every banner ad in the list.
    val context = LocalContext.current
    val lazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable { toBack() }
                    )
                    Text("室内", fontSize = 18.sp, color = Color.White, textAlign = TextAlign.Center)
                    // This empty Text matches the 35dp back icon, so SpaceBetween keeps the title
                    // centred.
                    Text("", modifier = Modifier.size(35.dp))
                }
            }
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            state = lazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {


            items(count = indoorFlowers.itemCount) { index ->
                indoorFlowers[index]?.let {
                    // A null entry is a placeholder not yet loaded, and no FlowerItem is drawn for
                    // it. Indexing also tells the paging library which position is on screen,
                    // which can start loading the next page.
                    FlowerItem(navigateFlowerInfo, it)
                }

                // Insert a banner ad every 10 items
                if (index % 10 == 0) {

                    // The banner shares the lazy item of index 0, 10, 20 and so on. It comes after
                    // the first, eleventh and twenty-first flower, so even a one-item list shows
                    // one banner, whether or not that flower has loaded.
                    AdGDTBanner(context)

                }


            }

            indoorFlowers.apply {
                // Only the refresh state is checked, so a failure while appending later pages adds
                // no retry item here.
                when (loadState.refresh) {
                    //刷新错误状态
                    is LoadState.Error -> {
                        //这里就是错误状态的显示
                        item(content = `ComposableSingletons$FlowerIndoorRouteKt`.`lambda-1`)

                        item {
                            //显示一个按钮（重试）
                            RefreshRetryLzhh {
                                // retry() reruns the failed load, and the refresh state moves on,
                                // replacing the error items.
                                indoorFlowers.retry()
                            }
                        }

                    }


                    //刷新加载中状态
                    is LoadState.Loading -> {
                        //这里就是加载中的显示
                        item(content = `ComposableSingletons$FlowerIndoorRouteKt`.`lambda-2`)
                    }

                    //加载成功
                    is LoadState.NotLoading -> {
                        // itemCount is only checked once refresh is NotLoading, so an empty result
                        // is not confused with a list that has not loaded yet.
                        if (itemCount == 0) {
                            item(content = `ComposableSingletons$FlowerIndoorRouteKt`.`lambda-3`)
                        } else {
                            item(content = `ComposableSingletons$FlowerIndoorRouteKt`.`lambda-4`)
                        }
                    }
                }
            }

        }
    }
}

/**
 * The graph's 室内 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun IndoorScreen(navController: NavController) =
    FlowerIndoorRoute({ navController.navigateUp() }, navController::openFlowerInfo)
