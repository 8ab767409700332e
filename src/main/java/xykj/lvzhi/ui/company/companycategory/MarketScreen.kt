/*
 * Draws the list of one company category. MarketScreen fills it with MarketViewModel's paging
 * flow, collected as LazyPagingItems, plus the market footers. BaseScreen in the same package does
 * the same for bases. CompanyCategoryListScreen keeps no data of its own: the caller owns the
 * paging items and the four footer composables. It adds the back bar with the title, one row per
 * loaded slot with an ad banner on every tenth index, and a footer chosen from the refresh state.
 */
package xykj.lvzhi.ui.company.companycategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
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
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.company.CompanyItem
import xykj.lvzhi.viewmodel.company.companycategory.MarketViewModel

//市场的企业
@Composable
fun MarketScreen(navController: NavController, viewModel: MarketViewModel = hiltViewModel()) =
    CompanyCategoryListScreen(
        navController, "市场", viewModel.companyPagingDataByMarket.collectAsLazyPagingItems(),
        marketScreenLambda1, marketScreenLambda2, marketScreenLambda3, marketScreenLambda4
    )

/**
 * One company category's list under a back bar with its title; the four footers are the
 * category's own error, loading, empty and end items.
 */
@Composable
fun CompanyCategoryListScreen(
    navController: NavController,
    title: String,
    companies: LazyPagingItems<Company>,
    errorFooter: @Composable LazyItemScope.() -> Unit,
    loadingFooter: @Composable LazyItemScope.() -> Unit,
    emptyFooter: @Composable LazyItemScope.() -> Unit,
    endFooter: @Composable LazyItemScope.() -> Unit,
) {
    // Read during composition because AdGDTBanner takes a Context rather than composing one
    // itself.
    val context = LocalContext.current
    // Kept here so the scroll position survives recomposition while pages load.
    val listState = rememberLazyListState()
    // The column stacks the bar above a list that takes the remaining height.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(Modifier) {
            // SpaceBetween with the blank 35 dp Text on the right keeps the title centred between
            // the arrow and the spacer, whatever the title's length.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow pops this screen through navigateUp. The null contentDescription
                // leaves it unlabelled for accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable { navController.navigateUp() }
                )
                Text(title, textAlign = TextAlign.Center, color = Color.White, fontSize = 18.sp)
                // 占位，与返回按钮对称
                Text("", modifier = Modifier.size(35.dp))
            }
        }
        // The list gets 3 dp of padding around it and 3 dp between items, footers included.
        // Reading companies[index] inside items also tells Paging which position is on screen, and
        // that is what prompts it to load the next page.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // A slot still loading reads as null and draws no company; the ad still shows on
            // index 0, 10, 20 and so on.
            items(companies.itemCount) { index ->
                companies[index]?.let { CompanyItem(navController, it) }
                // The index decides, not the company. With 25 loaded slots, banners go with slots
                // 0, 10 and 20, inside the same lazy item as that slot's row, so each banner
                // scrolls with its row.
                if (index % 10 == 0) AdGDTBanner(context)
            }
            // Only the refresh state picks the footer.
            when (companies.loadState.refresh) {
                is LoadState.Error -> {
                    // On a failed refresh the caller's error footer comes first, with the retry
                    // button below it.
                    item(content = errorFooter)
                    // retry() asks Paging to run the failed load again, and the footer changes as
                    // the refresh state moves to Loading.
                    item { RefreshRetryLzhh { companies.retry() } }
                }

                is LoadState.Loading -> item(content = loadingFooter)

                is LoadState.NotLoading ->
                    if (companies.itemCount == 0) item(content = emptyFooter)
                    else item(content = endFooter)
            }
        }
    }
}
