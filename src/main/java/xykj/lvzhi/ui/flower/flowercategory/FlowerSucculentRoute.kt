/*
 * Shows the paged list of succulent flowers under a top bar with a back arrow and the title 多肉.
 * FlowerSucculentRoute takes a Hilt view model, collects its paging flow as LazyPagingItems and
 * passes it to FlowerSucculentScreen. That screen draws the flower rows, adds an ad banner with
 * every tenth row and ends the list with a status entry chosen by the refresh load state.
 * SucculentScreen wires back and flower taps to a NavController, so neither composable above it
 * touches navigation.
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
import xykj.lvzhi.viewmodel.flower.flowercategory.SucculentViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

/**
 * 多肉花卉
 */
@Composable
fun FlowerSucculentRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
) {
    // hiltViewModel scopes the view model to the current back-stack entry, so the paging flow is
    // not rebuilt on each recomposition.
    val viewModel: SucculentViewModel = hiltViewModel()
    // The screen receives only the collected LazyPagingItems, so any paging source can drive it
    // without the view model.
    val flowers = viewModel.flowerPagingDataBySucculent.collectAsLazyPagingItems()
    FlowerSucculentScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        succulentFlowers = flowers
    )
}

@Composable
fun FlowerSucculentScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    succulentFlowers: LazyPagingItems<Flower>
) {
    val context = LocalContext.current
    // Remembered outside the LazyColumn so the scroll position survives recompositions of the list
    // content.
    val succulentFlowersLazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Image(
                        painterResource(id = R.drawable.outline_arrow_back_white),
                        modifier = Modifier.size(35.dp).padding(2.dp).clickable { toBack() },
                        contentDescription = null
                    )
                    Text("多肉", color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
                    // This empty 35dp slot has the back arrow's width, so SpaceBetween keeps the
                    // title centered in the bar.
                    Text("", modifier = Modifier.size(35.dp))
                }
            }
        },
    ) { innerPaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = succulentFlowersLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Reading succulentFlowers[index] tells Paging which row is shown and may start
            // loading the next page. A placeholder row returns null and draws no flower.
            items(succulentFlowers.itemCount) { index ->
                succulentFlowers[index]?.let {
                    FlowerItem(navigateFlowerInfo = navigateFlowerInfo, flower = it)
                }
                // A banner follows the flower at indexes 0, 10, 20 and so on, even when that row
                // is still null. With 25 flowers this gives three banners, under rows 0, 10 and
                // 20.
                if (index%10==0){
                    AdGDTBanner(context)
                }
            }
            // 跟随状态显示
            when (succulentFlowers.loadState.refresh) {
                is LoadState.Loading -> {
                    // The status entries come after all rows and depend only on the refresh state.
                    // fillParentMaxSize lets the message take the whole visible height of the
                    // list.
                    item {
                        Text(
                            "正在加载多肉花卉",
                            modifier = Modifier.fillParentMaxSize(),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp
                        )
                    }
                }

                is LoadState.Error -> {
                    item {
                        Text(
                            "多肉花卉加载错误",
                            modifier = Modifier.fillParentMaxSize(),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp
                        )
                    }
                    // retry() asks Paging to repeat the failed load. The error text and the retry
                    // control are two separate list entries.
                    item { RefreshRetryLzhh { succulentFlowers.retry() } }
                }

                is LoadState.NotLoading -> {
                    // A finished refresh with zero rows shows the full-height empty message
                    // instead of the end-of-list footer.
                    if (succulentFlowers.itemCount == 0) {
                        item {
                            Text(
                                "暂无多肉花卉",
                                modifier = Modifier.fillParentMaxSize(),
                                textAlign = TextAlign.Center,
                                fontSize = 18.sp
                            )
                        }
                    } else {
                        // Otherwise a single-line footer, only as wide as the list, marks the end.
                        item {
                            Text(
                                "已加载全部多肉花卉",
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The graph's 多肉 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun SucculentScreen(navController: NavController) =
    FlowerSucculentRoute({ navController.navigateUp() }, navController::openFlowerInfo)
