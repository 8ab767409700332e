/*
 * Builds the company home screen: a top bar of navigation shortcuts, a one-row grid of company
 * categories, and a paged list of hot companies whose body follows the paging refresh state. The
 * view model supplies both the category list and the paged flow. A one-time effect asks it to
 * select hot companies for three fixed labels. Every tap only navigates through the passed
 * NavController, either to a fixed route, through the category click builder, or through the
 * company-info callback handed to each row.
 */
package xykj.lvzhi.ui.company

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.ui.theme.AppTypography
import xykj.lvzhi.ui.theme.Primary
import xykj.lvzhi.viewmodel.company.CompanyViewModel

/**
 * The view model defaults to the Hilt-provided instance for the current owner, so callers normally
 * pass only the NavController, while tests or previews can pass their own.
 */
@Composable
fun CompanyScreen(navController: NavController ,
                  companyViewModel: CompanyViewModel = hiltViewModel()) {
    // The cast requires the host context to be an Activity; the result is only handed on to each
    // hot-company row.
    val context = LocalContext.current as Activity
    val companyCategories = companyViewModel.companyCategories
    // Collecting turns the paged flow into LazyPagingItems, which recomposes this screen when new
    // pages arrive or any load state changes.
    val hotCompaniesPaged = companyViewModel.hotCompanies.collectAsLazyPagingItems()
    // The bound reference fixes navController as the receiver, so rows get a plain two-string
    // callback instead of the controller itself.
    val navigateCompanyInfo: (String, String) -> Unit = navController::openCompanyInfo


    // Keyed on Unit, the selection runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        companyViewModel.selectHotCompaniesByCompany(listOf("拾级","玖级","捌级",))
    }

    // Remembered, so both shortcut icons share one Brush across recompositions; a sweep gradient
    // turns around the element's centre, and matching the first and last colours leaves no seam
    // where the sweep wraps.
    val borderBrush = remember {
        Brush.sweepGradient(
            colors = listOf(
                Color(0xFF9575CD), // 紫色（起点）
                Color(0xFFBA68C8), // 浅紫色
                Color(0xFFE57373), // 红色
                Color(0xFFFFB74D), // 橙色
                Color(0xFFFFF176), // 黄色
                Color(0xFFAED581), // 浅绿色
                Color(0xFF4DD0E1), // 青色
                Color(0xFF9575CD)  // 紫色（回到起点，闭合）
            )
        )
    }



    // The top bar and the 65dp grid take fixed heights, so the state views below, all fillMaxSize,
    // get only the height left over.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {

        // Three children sit left to right: the all-companies shortcut, the search pill, and the
        // favourites shortcut.
        CommonTopAppBar(
            modifier = Modifier
        ) {


            // Padding comes before size, so each icon takes 45dp in total, while its border and
            // tap area cover only the inner 35dp.
            Image(
                painter = painterResource(R.mipmap.white_qbsc),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(1.dp, borderBrush, RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.AllCompanyScreen.route) }
            )
            // weight comes from the top bar's Row scope
            androidx.compose.material3.Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical =0.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f) ,
                color = Color(0x33FFFFFF)
            ) {
                // The pill takes no text input; a tap anywhere in its 48dp row just opens the
                // search screen.
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .padding(horizontal = 5.dp, vertical = 5.dp)
                        .clickable { navController.navigate(ScreenRoute.SearchCompanyScreen.route) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search",
                        tint = Primary,
                        modifier = Modifier
                            .size(18.dp)
                            .padding(end = 8.dp)
                    )
                    // The fixed label takes the width the icon leaves and ellipsizes if it cannot
                    // fit on one line.
                    Text(
                        text = "搜索",
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = Primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Opens the favourite companies.
            Image(
                painter = painterResource(R.mipmap.white_scsc),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(1.dp,borderBrush, RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.FavoriteCompanyScreen.route) }

            )


        }



        // The grid is exactly one cell tall. Five categories fill the only visible row, and with
        // seven, the last two sit on a second row that is reached only by scrolling inside the
        // 65dp grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.fillMaxWidth().height(65.dp)
        ) {
            // CompanyCategoryClick is called during composition with the item and five navigation
            // lambdas in the order market, base, park, scenic, ticket. The value it returns
            // becomes the onClick, so each tap runs that value rather than calling
            // CompanyCategoryClick again.
            itemsIndexed(
                items = companyCategories
            ) { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(Color.Transparent)
                        // The category's type picks which category screen opens.
                        .clickable(onClick = CompanyCategoryClick(item,
                            { navController.navigate(ScreenRoute.MarketScreen.route) },
                            { navController.navigate(ScreenRoute.BaseScreen.route) },
                            { navController.navigate(ScreenRoute.ParkScreen.route) },
                            { navController.navigate(ScreenRoute.ScenicScreen.route) },
                            { navController.navigate(ScreenRoute.TicketScreen.route) }))
                        .padding(horizontal = 2.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // maxLines = 1 with no overflow setting clips long category titles at the
                    // cell edge instead of adding an ellipsis.
                    Text(
                        text = item.companyCategoryTitle,
                        style = AppTypography.bodyLarge.copy(
                            fontSize = 16.sp,
                            color = MaterialTheme.colorScheme.onSurface,
                        ),
                        maxLines = 1
                    )
                }
            }
        }





        // Only the refresh state picks the branch, so append loading or append errors leave the
        // list in place. A new refresh, including one started by retry, swaps the whole list for
        // the spinner.
        when (hotCompaniesPaged.loadState.refresh) {
            is LoadState.Loading -> {
                // 加载状态
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The spinner centres in the space left below the grid.
                    CircularProgressIndicator()
                }
            }
            is LoadState.Error -> {
                // 错误状态
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The network error text appears whenever the refresh fails, whatever the
                    // cause of the failure.
                    Text(
                        text = stringResource(id = R.string.error_network),
                        textAlign = TextAlign.Center,
                    )
                    // retry reattempts only the failed load, and the state then moves back through
                    // Loading.
                    RefreshRetryLzhh { hotCompaniesPaged.retry() }
                }
            }
            is LoadState.NotLoading -> {
                // A zero count here means a refresh finished with no items. Otherwise each row
                // runs the function that HotCompanyItem returns, passing the item scope and the
                // index, so a row reads the paging list by position and not through the item,
                // which can be null.
                if (hotCompaniesPaged.itemCount == 0) {
                    // 空数据状态
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The empty message centres in the remaining space like the other states.
                        Text(
                            text = stringResource(id = R.string.success_no_data),
                            textAlign = TextAlign.Center,
                        )
                    }
                } else {
                    // 数据列表
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // Items can be null while placeholders are enabled and a page is still
                        // loading; such slots render no company, only the ad on every tenth row.
                        itemsIndexed(
                            items = hotCompaniesPaged
                        ) { index, _ ->
                            HotCompanyItem(hotCompaniesPaged, context, navigateCompanyInfo)(this, index)
                        }
                    }
                }
            }
        }
    }
}
