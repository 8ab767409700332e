/*
 * Shows the outdoor flower list. FlowerOutdoorRoute gets OutdoorViewModel through Hilt, collects
 * its paging flow into LazyPagingItems and hands them to FlowerOutdoorScreen, which does not touch
 * the ViewModel and so can be driven by any LazyPagingItems. The screen draws a top bar with a
 * back arrow and the 室外 title, then a lazy column of FlowerItem rows with a banner ad added every
 * ten positions, and ends with one or two footer rows picked from the refresh load state.
 * OutdoorScreen wires the route to a NavController, so back calls navigateUp and a tapped flower
 * calls openFlowerInfo.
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
import xykj.lvzhi.viewmodel.flower.flowercategory.OutdoorViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

@Composable
fun FlowerOutdoorRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
) {

    // hiltViewModel takes the ViewModel from the nearest ViewModelStoreOwner, so recomposition
    // reuses the same instance and its paging flow instead of restarting the list.
    val model = hiltViewModel<OutdoorViewModel>()
    val outdoorFlowers = model.flowerPagingDataByOutdoor.collectAsLazyPagingItems()

    FlowerOutdoorScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        outdoorFlowers = outdoorFlowers,
    )
}

/**
 * The callback defaults do nothing, so a preview or test only has to pass the paging items.
 */
@Composable
fun FlowerOutdoorScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _, ->
    },
    outdoorFlowers: LazyPagingItems<Flower>,
) {
    // The context is read once here and passed to every banner ad in the list.
    val context = LocalContext.current

    val outdoorFlowersLazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable {
                                toBack()
                            },
                    )
                    Text(
                        text = "室外",
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                    // This empty Text is the same 35dp size as the arrow, so SpaceBetween leaves
                    // the title centred in the bar.
                    Text(
                        text = "",
                        modifier = Modifier
                            .size(35.dp),
                    )
                }
            }
        },
    ) { innerPaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = outdoorFlowersLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            items(
                outdoorFlowers.itemCount,
            ) { index ->
                val flower = outdoorFlowers[index]
                // Reading an item by index tells Paging which position is on screen so it can
                // fetch more pages. The read returns null for a placeholder that has not loaded
                // yet, and that row then draws no flower.
                if (flower != null) {
                    FlowerItem(navigateFlowerInfo, flower)
                }
                // At index 0, 10, 20 and so on, a banner follows the item in the same row. For
                // example, 25 items give three banners. The banner is drawn even when that flower
                // is still null.
                if (index % 10 == 0) {
                    AdGDTBanner(context)
                }
            }

            // The footer rows follow only the refresh load state; the append state at the end of
            // the list is not checked here.
            when (outdoorFlowers.loadState.refresh) {
                // LoadState.Error 表示加载失败。
                is LoadState.Error -> {
                    item { RefreshErrorLzhh() }
                    item {
                        // retry() runs the failed load again, so refresh becomes Loading and the
                        // loading row replaces these two rows.
                        RefreshRetryLzhh(onClick = { outdoorFlowers.retry() })
                    }
                }
                // Loading 表示正在加载。
                is LoadState.Loading -> {
                    item { RefreshLoadingLzhh() }
                }
                // 如果没有进行刷新操作(即没有加载数据)，则 refresh 的 LoadState 则为 NotLoading。
                is LoadState.NotLoading -> {
                    // When refresh has finished with no items, the empty view is shown; otherwise
                    // an end-of-list row is shown.
                    if (outdoorFlowers.itemCount == 0) {
                        // itemCount 为 0，表明页面数据为空。
                        item { NoLzhh() }
                    } else {
                        // itemCount 不为 0，表明页面数据不为空。
                        item { RefreshNotLoadingLzhh() }
                    }
                }
            }
        }
    }
}

/**
 * The graph's 室外 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun OutdoorScreen(navController: NavController) =
    FlowerOutdoorRoute({ navController.navigateUp() }, navController::openFlowerInfo)
