/*
 * Shows a paged list of companies under a title bar with a back icon, puts banner ads between the
 * rows, and ends the list with items chosen by the refresh load state. The navigation entry point
 * hands its two callbacks to TicketRoute. TicketRoute gets the Hilt view model, turns its paging
 * flow into LazyPagingItems and passes everything to the TicketScreen overload that draws the
 * list. Rows call navigateCompanyInfo with a company's uid and name, and the back icon calls
 * toBack, so the drawing code never touches the NavController.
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
import androidx.compose.foundation.lazy.items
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
import xykj.lvzhi.viewmodel.company.companycategory.TicketViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.company.CompanyItem
import xykj.lvzhi.ui.company.openCompanyInfo

/**
 * The ticket screen as the nav graph opens it: back pops, a row opens its company info.
 */
@Composable
fun TicketScreen(navController: NavController) = TicketRoute(
    toBack = { navController.navigateUp() },
    navigateCompanyInfo = navController::openCompanyInfo
)

/**
 * Binds the view model's paging flow to composition, so the list-drawing overload depends only on
 * the callbacks and the LazyPagingItems it receives.
 */
@Composable
fun TicketRoute(
        toBack: () -> Unit,
        navigateCompanyInfo: (uid: String, name: String) -> Unit,
) {
        // hiltViewModel scopes the instance to the current navigation back stack entry, so the
        // paged data outlives recomposition and configuration changes while that entry lives.
        val viewModel: TicketViewModel = hiltViewModel()
        // Collecting here starts paging, and readers of the returned object recompose when pages
        // or load states change.
        val companyPagingDataByTicket = viewModel.companyPagingDataByTicket.collectAsLazyPagingItems()
        TicketScreen(toBack, navigateCompanyInfo, companyPagingDataByTicket)
}

/**
 * The callback defaults let this overload be composed with only the paging items.
 */
@Composable
fun TicketScreen(
        toBack: () -> Unit = {},
        navigateCompanyInfo: (uid: String, name: String) -> Unit = { _, _ -> },
        companyPagingDataByTicket: LazyPagingItems<Company>,
) {
        val context = LocalContext.current
        // Remembered, so the scroll position survives recomposition.
        val listState = rememberLazyListState()
        Scaffold(topBar = {
                CommonTopAppBar(
                        modifier = Modifier
                ) {
                        Row(
                                Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically

                        ) {
                                // The modifier order matters: size gives 35 dp, padding then
                                // insets 2 dp on each side, and clickable applies to the inner 31
                                // dp area that remains.
                                Image(
                                        painter = painterResource(R.drawable.outline_arrow_back_white),
                                        contentDescription = null,
                                        modifier = Modifier
                                                .size(35.dp)
                                                .padding(2.dp)
                                                .clickable { toBack() }
                                )
                                Text(
                                        text = "门票",
                                        color = Color.White,
                                        fontSize = 18.sp,
                                        textAlign = TextAlign.Center
                                )

                                // This empty 35 dp box matches the back icon's width, so
                                // SpaceBetween leaves the title centred in the bar.
                                Text(
                                        text = "",
                                        modifier = Modifier
                                                .size(35.dp)
                                )
                        }
                }

        }) {
                // padding(it) applies the Scaffold's inner padding, so the first rows are not
                // hidden behind the top bar.
                LazyColumn(
                        modifier = Modifier
                                .fillMaxSize()
                                .padding(it),
                        state = listState,
                        contentPadding = PaddingValues(3.dp),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                        // itemCount can include positions whose data has not loaded yet, so a slot
                        // may exist before its company does.
                        items(companyPagingDataByTicket.itemCount) { index ->
                                val company: Company? = companyPagingDataByTicket[index]
                                if (company != null) {
                                        CompanyItem(navigateCompanyInfo, company)
                                }
                                //每十个条目插入一条广告
                                if (index % 10 == 0) {
                                        // The test uses the index, not the loaded data: for
                                        // indices 0, 10 and 20, a banner follows the first slot
                                        // and every tenth slot after it, even while that slot's
                                        // company is still null.
                                        AdGDTBanner(context)
                                }
                        }

                        //处理加载状态
                        when (companyPagingDataByTicket.loadState.refresh) {
                                is LoadState.Error -> {
                                        // A failed refresh adds this item and then a retry control
                                        // below whatever rows are present.
                                        item(content = ticketRouteLambda1)
                                        item {
                                                // retry() asks the pager to repeat the failed load,
                                                // which moves the refresh state away from Error and
                                                // changes these trailing items.
                                                RefreshRetryLzhh { companyPagingDataByTicket.retry() }
                                        }
                                }

                                is LoadState.Loading -> {
                                        // While the refresh is loading, a single item is added
                                        // below any rows already shown.
                                        item(content = ticketRouteLambda2)
                                }

                                is LoadState.NotLoading -> {
                                        // Zero items after a finished refresh means no data;
                                        // otherwise the footer says there is no more.
                                        if (companyPagingDataByTicket.itemCount == 0) {
                                                item(content = ticketRouteLambda3)
                                        } else {
                                                item(content = ticketRouteLambda4)
                                        }
                                }
                        }

                }
        }

}
