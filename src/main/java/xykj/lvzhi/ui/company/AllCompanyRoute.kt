/*
 * Shows every company as a paged, scrolling list under a top bar with a back arrow. The route
 * obtains the view model, starts its unfiltered query and collects its paging flow, then hands the
 * items to a stateless screen. The screen draws one row per loaded company, an ad banner at every
 * tenth position, and a footer chosen from the refresh load state. Back and row taps go out
 * through callbacks rather than touching navigation directly.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.viewmodel.company.CompanyViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh
import xykj.lvzhi.ui.common.RefreshRetryLzhh

/**
 * The all-companies screen as the nav graph opens it: back pops, a row opens its company info.
 */
@Composable
fun AllCompanyScreen(navController: NavController) = AllCompanyRoute(
    toBack = { navController.navigateUp() },
    navigateCompanyInfo = navController::openCompanyInfo
)

/**
 * Holds the view-model wiring so that the screen overload below stays free of Hilt and can be
 * driven with any paging source.
 */
@Composable
fun AllCompanyRoute(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit,
) {
// The view model is scoped to the nearest ViewModelStoreOwner, so it outlives recomposition and,
// inside navigation, lasts as long as the back-stack entry.
val viewModel: CompanyViewModel = hiltViewModel()
    // Runs the unfiltered query once when the route enters composition.
    LaunchedEffect(Unit) { viewModel.selectAllCompaniesByCompany(emptyMap()) }
    // Collecting here makes itemCount and loadState observable, so the screen recomposes each time
    // a page arrives or the load state changes.
    val allCompanies: LazyPagingItems<Company> =
        viewModel.allCompanies.collectAsLazyPagingItems()
    AllCompanyScreen(
        toBack = toBack,
        navigateCompanyInfo = navigateCompanyInfo,
        allCompanies = allCompanies
    )
}

/**
 * Renders only what it is given, so its behaviour depends entirely on the paging items and the two
 * callbacks.
 */
@Composable
fun AllCompanyScreen(
    toBack: () -> Unit = {},
    navigateCompanyInfo: (String, String) -> Unit,
    allCompanies: LazyPagingItems<Company>
) {

    // Read once per composition and handed to every banner in the list.
    val adCtx = LocalContext.current

    // Remembered so the scroll position survives recomposition as new pages extend the list.
    val allCompanyLazyListState: LazyListState =
        rememberLazyListState()
    Scaffold(
        topBar = {
            AllCompanyTopAppBar(
                toBack = toBack,
            )
        }
    ) { innerPaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = allCompanyLazyListState,
            contentPadding = PaddingValues(2.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Reading allCompanies[index] inside the slot also reports that position to Paging as
            // visible, which is what triggers loading of later pages as the user nears the end.
            items(count = allCompanies.itemCount) { index ->

                val company = allCompanies[index]
                // A null entry is a position whose page is not loaded yet, so no row is drawn, but
                // the ad check below still runs for that index.
                if (company != null) {
                    CompanyItem(
                        navigateCompanyInfo = navigateCompanyInfo,
                        company = company
                    )
                }

                //追加广告
                if (index % 10 == 0) {
                    // The banner shares the row's slot, below it, for indices 0, 10, 20 and so on;
                    // 25 loaded companies therefore get three banners.
                    AdGDTBanner(adCtx)
                }
            }


            // The footer depends only on the refresh state, not the append state, and always sits
            // after every company slot.
            when (allCompanies.loadState.refresh) {
                is LoadState.Error -> {
                    // An error adds two separate items: a message and a button whose retry() asks
                    // Paging to re-run the failed load.
                    item {
                        RefreshErrorLzhh()
                    }
                    item {
                        RefreshRetryLzhh(
                            onClick = {
                                allCompanies.retry()
                            })
                    }
                }

                is LoadState.Loading -> {
                    item {
                        RefreshLoadingLzhh()
                    }
                }

                is LoadState.NotLoading -> {
                    //第一页无数据
                    if (allCompanies.itemCount == 0) {
                        item {
                            NoLzhh()
                        }
                    } else {
                        // Shown once the refresh finished with at least one company.
                        item {
                            RefreshNotLoadingLzhh()
                        }
                    }
                }

            } //when

        }
    }
}

/**
 * The back arrow and the blank text on the right are both 35 dp wide, so SpaceBetween leaves the
 * title centred between them.
 */
@Composable
fun AllCompanyTopAppBar(
    toBack: () -> Unit = {}
) {
    CommonTopAppBar(
        modifier = Modifier,
        content = {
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
                        .clickable {
                            // In the nav-graph wiring this is navigateUp, which pops this screen.
                            toBack()
                        }
                )
                Text(
                    modifier = Modifier,
                    text = "全部市场",
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    modifier = Modifier.size(35.dp),
                    text = ""
                )
            }
        }
    )
}
