/*
 * Shows the 观叶 flower list. FlowerViewLeafRoute gets ViewLeafViewModel from Hilt and passes its
 * paging data, collected as LazyPagingItems, to FlowerViewLeafScreen. The screen draws a top bar
 * with a back arrow and the title 观叶, then a LazyColumn of flower rows with an ad banner beside
 * every tenth row. A closing entry follows, picked by the refresh load state from the shared
 * loading, error with retry, empty and end-of-list composables. ViewLeafScreen connects back and
 * flower taps to a NavController.
 */
package xykj.lvzhi.ui.flower.flowercategory

import android.os.Build
import androidx.annotation.RequiresApi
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
import xykj.lvzhi.viewmodel.flower.flowercategory.ViewLeafViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerViewLeafRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
) {
    val viewLeafViewModel:ViewLeafViewModel = hiltViewModel()


    // The paging flow is collected inline in the argument, during this composable's composition,
    // so the screen sees only LazyPagingItems.
    FlowerViewLeafScreen(
        toBack,
        navigateFlowerInfo,
        viewLeafFlowers =  viewLeafViewModel.flowerPagingDataByViewLeaf.collectAsLazyPagingItems()
    )
}
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun FlowerViewLeafScreen(
    toBack: () -> Unit={},
    navigateFlowerInfo: (String, String) -> Unit={ _: String, _: String ->},
    viewLeafFlowers: LazyPagingItems<Flower>
){
    val context = LocalContext.current
    // Remembered here so the scroll offset persists across recompositions of the list.
    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
                CommonTopAppBar {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(id = R.drawable.outline_arrow_back_white),
                            contentDescription = null,
                            modifier = Modifier
                                .size(35.dp)
                                .padding(2.dp)
                                .clickable { toBack() },
                        )
                        Text(
                            "观叶",
                            color = Color.White,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                        )
                        // This invisible 35dp spacer matches the arrow's size and keeps the title
                        // centered under SpaceBetween.
                        Text(text = "", modifier = Modifier.size(35.dp))
                    }
                }

        }

    ){ innerPaddingValues ->

        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPaddingValues), state = listState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ){


            // Each read of viewLeafFlowers[index] reports the visible position to Paging, which
            // can trigger the next page load. A null placeholder renders no flower.
            items(viewLeafFlowers.itemCount) { index ->
                val item = viewLeafFlowers[index]
                // 使用 item 变量
                if (item != null) {
                    FlowerItem(navigateFlowerInfo, item)
                }
                // Banners go under rows 0, 10, 20 and so on, in the same list entry as the flower.
                // A list of 12 rows shows two, after rows 0 and 10.
                if ((index % 10) == 0){
                    AdGDTBanner(context)
                }
            }

            // One status block is appended after the rows, chosen by the refresh state alone:
            // loading, error plus retry, or empty versus end of list.
            when (viewLeafFlowers.loadState.refresh) {
                is LoadState.Loading -> {
                    item {
                        RefreshLoadingLzhh()
                    }
                }
                is LoadState.Error -> {
                    item {
                        RefreshErrorLzhh()
                    }
                    item {
                        // retry() asks Paging to repeat the failed load, which moves refresh back
                        // to Loading and swaps these entries.
                        RefreshRetryLzhh { viewLeafFlowers.retry() }
                    }
                }
                is LoadState.NotLoading -> {
                    // NotLoading with zero rows means the refresh finished empty, so NoLzhh
                    // replaces the end-of-list footer.
                    if (viewLeafFlowers.itemCount == 0){
                        item {
                            NoLzhh()
                        }
                    }else{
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
 * The graph's 观叶 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun ViewLeafScreen(navController: NavController) =
    FlowerViewLeafRoute({ navController.navigateUp() }, navController::openFlowerInfo)
