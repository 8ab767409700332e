/*
 * Shows the park category's companies as a paged list. A top bar holds a back button and a title,
 * an ad banner sits inside every tenth row, and a footer row reflects the refresh load state.
 * ParkRoute gets a Hilt view model, collects its paging flow into LazyPagingItems and hands them
 * to the stateless ParkScreen overload. That overload only renders and forwards taps, so
 * navigation stays with the caller's lambdas.
 */
package xykj.lvzhi.ui.company.companycategory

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
import androidx.compose.foundation.lazy.LazyListState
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
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.viewmodel.company.companycategory.ParkViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.company.CompanyItem
import xykj.lvzhi.ui.company.openCompanyInfo

/**
 * The park screen as the nav graph opens it: back pops, a row opens its company info.
 */
@Composable
fun ParkScreen(navController: NavController) = ParkRoute(
    toBack = { navController.navigateUp() },
    navigateCompanyInfo = navController::openCompanyInfo
)

//公园的企业
@Composable
fun ParkRoute(
    toBack: () -> Unit,
    navigateCompanyInfo: (companyNo: String, picPath: String) -> Unit,
) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so the same instance and its
    // paging flow survive recomposition.
    val viewModel: ParkViewModel = hiltViewModel()
    // collectAsLazyPagingItems collects the flow while this composable is in the composition;
    // reading an item by index also tells the pager which pages to load.
    val companyPagingDataByPark =
        viewModel.companyPagingDataByPark.collectAsLazyPagingItems()

    // Resolves to the overload taking LazyPagingItems, not the NavController one, because the
    // third argument is the paging items.
    ParkScreen(
        toBack, navigateCompanyInfo, companyPagingDataByPark,
    )
}


/**
 * Stateless overload: the no-op defaults let it be called with only the paging items, so it can be
 * composed without a view model or nav controller.
 */
@Composable
fun ParkScreen(
    toBack: () -> Unit = {},
    navigateCompanyInfo: (companyNo: String, picPath: String) -> Unit = { _, _ -> },
    companyPagingDataByPark: LazyPagingItems<Company>,
) {
    // Only used to build the ad banners below.
    val context = LocalContext.current
    // Remembered so the scroll position persists across recompositions of this screen.
    val parkCompaniesLazyListState: LazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(
                Modifier,
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 返回
                        Image(
                            painter = painterResource(id = R.drawable.outline_arrow_back_white),
                            contentDescription = null,
                            modifier = Modifier
                                .size(35.dp)
                                .padding(2.dp)
                                .clickable {
                                    // Delegates to the caller; ParkScreen(navController) wires
                                    // this to navigateUp.
                                    toBack()
                                }
                        )
                        // 标题
                        Text(
                            "公园", modifier = Modifier,
                            textAlign = TextAlign.Center, color = Color.White,
                            fontSize = 18.sp
                        )
                        // 占位，与返回按钮对称
                        Text("", modifier = Modifier.size(35.dp))
                    } // row

                })
        }

    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = parkCompaniesLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // itemCount includes not-yet-loaded placeholders, and indexing with get below prompts
            // loading near that index.
            items(companyPagingDataByPark.itemCount) { index ->
                companyPagingDataByPark[index]?.let {
                    // A null entry is a placeholder, so it draws no company row, but the banner
                    // check below still runs for it.
                    CompanyItem(navigateCompanyInfo = navigateCompanyInfo, it)
                }
                // The banner shares the item slot with the row above it; with 25 items, banners
                // follow rows 0, 10 and 20, three in all.
                if (index % 10 == 0)
                    AdGDTBanner(context) //index 0,10,20,...
            }
            companyPagingDataByPark.apply {
                // Only the refresh state is checked, and it is exactly one of the three types, so
                // at most one footer branch adds items.
                when {
                    loadState.refresh is LoadState.Error -> {
                        item {
                            Text(text = "网络错误", fontSize = 18.sp, color = Color.Red)
                        }
                        item {
                            // retry() asks the pager to re-run the load that failed.
                            RefreshRetryLzhh(
                                onClick = { retry() },
                            )
                        }
                    }

                    loadState.refresh is LoadState.Loading -> {
                        item { Text(text = "加载中...", fontSize = 18.sp) }
                    }

                    loadState.refresh is LoadState.NotLoading -> {
                        // A finished refresh with zero items shows the empty text; any loaded
                        // items get the end-of-list text instead.
                        if (companyPagingDataByPark.itemCount == 0)
                            item { Text("数据为空") }
                        else
                            item { Text("没有更多数据") }
                    }
                } // when
            }// apply
        } //LazyColumn
    }// Scaffold
}
