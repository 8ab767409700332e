/*
 * Renders a search screen for watch flowers. The top bar writes typed text into the view model
 * and, on submit, asks it for a paged query filtered by name. Those results are collected as lazy
 * paging items. A local flag hides the result area until the first submit. After that, the refresh
 * load state chooses between an error message, a spinner, an empty-result message or the list, and
 * closing navigates up and clears the flag.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import xykj.lvzhi.R
import xykj.lvzhi.viewmodel.watchflower.SearchWatchFlowerViewModel

@Composable
fun SearchWatchFlowerScreen(
    navController: NavController,
    searchWatchFlowerViewModel:SearchWatchFlowerViewModel= hiltViewModel()
){
    // Held with remember, so the flag survives recomposition but starts false again whenever this
    // composable re-enters composition.
    var isSearching by remember { mutableStateOf(false) }
    val searchWatchFlowerName=searchWatchFlowerViewModel.searchWatchFlowerName
    // The paging flow is collected from the first composition, whether or not isSearching is set,
    // so its load state is already tracked when results become visible.
    val datas = searchWatchFlowerViewModel.searchedWatchFlowersByName.collectAsLazyPagingItems()

    Column (Modifier.fillMaxSize()){
        SearchWatchFlowerTopBar(
            Modifier,
            text = searchWatchFlowerName.value,
            onTextChange = { searchWatchFlowerViewModel.updateSearchWatchFlowerName(it)},
            onSearchClicked = {
                searchWatchFlowerViewModel.selectAllWatchFlowersByWatchFlowerWithPage(mapOf("name" to it))
                isSearching=true},
            onCloseClicked = {
                navController.navigateUp()
                isSearching=false
            }
        )

        // Results are only shown once a search has been submitted
        if (isSearching){
            // Only the refresh state is checked, so page appends at the end of the list show no
            // spinner or error here.
            when(datas.loadState.refresh){
                is LoadState.Error->{
                    Column (Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally){
                        Text(stringResource(R.string.error_network), textAlign = TextAlign.Center )
                    }
                }
                is LoadState.Loading->{
                    Column (Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally){
                        CircularProgressIndicator()
                    }
                }
                is LoadState.NotLoading -> {
                    // A refresh that finished without error but returned nothing shows the no-data
                    // text instead of an empty list.
                    if (datas.itemCount==0){
                        Column (Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center){
                            Text(stringResource(R.string.success_no_data), textAlign = TextAlign.Center)
                        }
                    }else{
                        LazyColumn (
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(4.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ){
                            // Items are keyed by id, so ids must be unique across loaded pages,
                            // and null placeholders render nothing.
                            items(datas, key = { data->data.id }){ data->
                                data?.let { WatchFlowerItem(navController, it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
