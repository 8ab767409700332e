/*
 * Shows the 客厅 flower list as a paged, scrolling column under a custom top bar. The route gets a
 * ParlorViewModel through Hilt and collects its flowerPagingDataByParlor flow into
 * LazyPagingItems. It hands those items to the screen together with back and open-info callbacks,
 * so the screen never touches the view model. The screen draws each loaded flower, puts a banner
 * ad into every tenth slot, and then adds one status row chosen from the refresh load state.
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
import xykj.lvzhi.viewmodel.flower.flowercategory.ParlorViewModel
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
fun FlowerParlorRoute(
    toBack:()->Unit,
    navigateFlowerInfo: (String, String) -> Unit,
){
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, such as the navigation
    // back-stack entry, so the same paging flow is kept across recompositions.
    val parlorViewModel: ParlorViewModel = hiltViewModel<ParlorViewModel>()
    // collectAsLazyPagingItems collects the flow within the composition, so the screen recomposes
    // as pages and load states arrive.
    FlowerParlorScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        parlorFlowers = parlorViewModel.flowerPagingDataByParlor.collectAsLazyPagingItems(),
    )

}

/**
 * Both callbacks default to no-ops, so only the paging items must be passed.
 */
@Composable
fun FlowerParlorScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    parlorFlowers: LazyPagingItems<Flower>,
){
    // Only the banner ad uses this context.
    val context = LocalContext.current
    // Remembering the list state keeps the scroll position across recompositions.
    val parlorFlowersLazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                // SpaceBetween with a 35dp blank on the right mirrors the 35dp back icon on the
                // left, which keeps the title centred.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because clickable comes after size and padding, the tap area is the inner
                    // 31dp box and not the full 35dp.
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier.size(35.dp).padding(2.dp)
                            .clickable(onClick = toBack)
                    )

                    Text(
                        text = "客厅",
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign =TextAlign.Center
                    )
                    // This empty Text only takes up width to balance the back icon.
                    Text(
                        text = "",
                        modifier = Modifier.size(35.dp)
                    )
                }
            }
        }

    ) {innerPaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = parlorFlowersLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Reading parlorFlowers[index] lets Paging see how far the list has scrolled and load
            // more pages. Null entries draw no flower, but their slot still gets its ad.
            items(parlorFlowers.itemCount) { index ->
                val flower = parlorFlowers[index]
                if (flower != null) {
                    FlowerItem(navigateFlowerInfo, flower)
                }
                // Banners go below indices 0, 10, 20 and so on, so 25 items give three banners.
                if (index % 10 == 0 ){
                    AdGDTBanner(context)
                }
            }
            // The status row depends only on the refresh state and is always placed after every
            // item slot.
            when (parlorFlowers.loadState.refresh) {
                is LoadState.Error -> {
                    // On a refresh error the error row shows below any items already loaded, and
                    // a retry button follows it. retry() asks Paging to repeat the failed load.
                    item {
                        RefreshErrorLzhh()
                    }
                    item {
                        RefreshRetryLzhh { parlorFlowers.retry() }
                    }
                }
                is LoadState.Loading -> {
                    item {
                        RefreshLoadingLzhh()
                    }

                }
                is LoadState.NotLoading -> {
                    // A finished refresh with zero items shows the empty placeholder in place of
                    // the end-of-list row.
                    if (parlorFlowers.itemCount == 0) {
                        item {
                            NoLzhh()
                        }
                    } else {
                        item {
                            RefreshNotLoadingLzhh()
                        }
                    }
                }
            }
        }

    }


}

/**
 * The graph's 客厅 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun ParlorScreen(navController: NavController) =
    FlowerParlorRoute({ navController.navigateUp() }, navController::openFlowerInfo)
