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
import xykj.lvzhi.viewmodel.flower.flowercategory.ViewFlowerViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerViewFlowerRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit, ) {

    // The view model is scoped by Hilt to the current navigation destination, so the paging flow
    // survives recomposition.
    val viewFlowerViewModel = hiltViewModel<ViewFlowerViewModel>()

    val viewFlowerFlowers =
        viewFlowerViewModel.flowerPagingDataByViewFlower.collectAsLazyPagingItems()

    FlowerViewFlowerScreen(
        toBack,
        navigateFlowerInfo,
        viewFlowerFlowers
    )

}

@Composable
fun FlowerViewFlowerScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    viewFlowerFlowers: LazyPagingItems<Flower>,
) {

    val context = LocalContext.current

    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            CommonTopAppBar(modifier = Modifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable {
                                toBack()
                            }
                    )
                    Text(
                        text = "观花",
                        color = Color.White,
                        fontSize = 18.sp,
                        modifier = Modifier,
                        textAlign = TextAlign.Center
                    )
                    // This blank text has the same 35dp size as the back icon. With SpaceBetween
                    // it balances the row so the title stays centered.
                    Text(text = "", modifier = Modifier.size(35.dp))
                }
            }
        }
    ) { innerPaddingValues ->

        val lazyColumnContent: LazyListScope.() -> Unit = remember(viewFlowerFlowers, navigateFlowerInfo, context) {
            {


                items(viewFlowerFlowers.itemCount) {

                    // Reading an index through the paging items can trigger loading of the next
                    // page. A null here means a placeholder, so the row draws nothing for that
                    // slot.
                    viewFlowerFlowers[it]?.let { it1 ->
                        FlowerItem(
                            navigateFlowerInfo,
                            it1
                        )
                    }

                    // Index 0 and every tenth index after it (0, 10, 20, …) gets a banner ad below
                    // that item's row. The ad is still emitted when the item at that index is null
                    // because its page is not loaded yet.
                    if (it % 10 == 0) {

                        AdGDTBanner(context)

                    }

                }

                // The footer follows only the refresh state, not the append state. An error while
                // appending a later page shows no retry row here.
                when (viewFlowerFlowers.loadState.refresh) {
                    //等待数据加载,显示loading
                    is LoadState.Loading -> {
                        item { RefreshLoadingLzhh() }
                    }

                    is LoadState.Error -> {
                        item { RefreshErrorLzhh() }
                        item {
                            val retryCallback =
                                remember(viewFlowerFlowers) { { viewFlowerFlowers.retry() } }

                            RefreshRetryLzhh(retryCallback)
                        }
                    }

                    is LoadState.NotLoading -> {
                        // After a finished refresh with zero items, the empty view replaces the
                        // end marker. With any items, the end marker is appended after the last
                        // item.
                        if (viewFlowerFlowers.itemCount == 0) {
                            item { NoLzhh() }
                        } else {
                            item { RefreshNotLoadingLzhh() }
                        }
                    }
                }

            }

        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = listState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            content = lazyColumnContent
        )







    }

}

/**
 * The graph's 观花 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun ViewFlowerScreen(navController: NavController) =
    FlowerViewFlowerRoute({ navController.navigateUp() }, navController::openFlowerInfo)
