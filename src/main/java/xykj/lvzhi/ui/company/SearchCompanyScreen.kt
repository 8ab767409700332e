/*
 * Shows a company search screen that pages results by name. The text field's value lives in
 * SearchCompanyViewModel, and submitting a search asks the view model to load matching companies.
 * A remembered flag hides the result area until the first submit. After that, the paging refresh
 * state picks what to show: a spinner, a network error, a no-data message or the company list.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.viewmodel.company.SearchCompanyViewModel

@Composable
fun SearchCompanyScreen(
    navController: NavController,
    searchCompanyViewModel: SearchCompanyViewModel = hiltViewModel()
) {
    // Results are only shown once a search has been submitted
    val isSearching = remember { mutableStateOf(false) }
    // Edits go through updateSearchCompanyName rather than writing this state directly, so the
    // view model holds the typed text.
    val searchCompanyName: MutableState<String> = searchCompanyViewModel.searchCompanyName
    // Collecting here makes the screen recompose whenever the paging flow emits new pages or load
    // states.
    val items: LazyPagingItems<Company> = searchCompanyViewModel.searchedCompaniesByName.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        // On submit, the typed text is sent under the key "name". The flag is only set afterwards,
        // so results appear from then on.
        SearchCompanyTopBar(
            modifier = Modifier,
            text = searchCompanyName.value,
            onTextChange = { searchCompanyViewModel.updateSearchCompanyName(it) },
            onSearchClicked = {
                searchCompanyViewModel.selectAllCompaniesByCompanyWithPage(mapOf("name" to it))
                isSearching.value = true
            },
            onCloseClicked = {
                navController.navigateUp()
                isSearching.value = false
            }
        )
        // The flag is held with remember, so it resets to false when this screen leaves
        // composition and is composed again.
        if (isSearching.value) {
            // Only the initial or refresh load picks the branch, so a failure while appending more
            // pages still shows the list.
            when (items.loadState.refresh) {
                is LoadState.Loading -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) { CircularProgressIndicator() }
                }

                is LoadState.Error -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) { Text(text = stringResource(R.string.error_network), textAlign = TextAlign.Center) }
                }

                is LoadState.NotLoading -> {
                    // A finished refresh with zero items means the search matched nothing, as
                    // opposed to an error.
                    if (items.itemCount == 0) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) { Text(text = stringResource(R.string.success_no_data), textAlign = TextAlign.Center) }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(horizontal = 2.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            // Keys must be unique in a LazyColumn, so two companies with the same
                            // id would fail here. Null placeholders for items not yet loaded draw
                            // nothing.
                            items(items, key = { company -> company.id }) { company ->
                                company?.let { CompanyItem(navController, company = it) }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
