/*
 * Shows a company search screen. The route gets its view model from Hilt, collects the paged
 * results and hands plain state and callbacks to a stateless screen. Typing only updates the view
 * model's query text. Pressing the keyboard's search key sends the query as a map keyed "name" and
 * sets a saved flag that reveals the results list. The list shows companies with periodic banners,
 * then a footer chosen by the refresh load state. The close icon clears the text first and
 * navigates back only when the field is already empty.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.viewmodel.company.SearchCompanyViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh

@Composable
fun SearchCompanyRoute(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    // hiltViewModel scopes the instance to the current navigation destination, so the query and
    // paging flow survive recomposition and configuration changes.
    val searchCompanyViewModel: SearchCompanyViewModel = hiltViewModel()

    // Collecting here, in the route, keeps the screen testable with any LazyPagingItems; the
    // screen never touches the flow itself.
    val searchedCompanies =
        searchCompanyViewModel.searchedCompaniesByName.collectAsLazyPagingItems()


    SearchCompanyScreen(
        toBack = toBack,
        navigateCompanyInfo = navigateCompanyInfo,
        searchCompanyName = searchCompanyViewModel.searchCompanyName.value,
        updateSearchCompanyName = {
            searchCompanyViewModel.updateSearchCompanyName(it)
        },
        selectAllCompaniesByCompanyWithPage = {
            searchCompanyViewModel.selectAllCompaniesByCompanyWithPage(mapOf("name" to it))
        },
        searchedCompaniesByName = searchedCompanies
    )
}

@Composable
fun SearchCompanyScreen(
    toBack: () -> Unit = {},
    navigateCompanyInfo: (String, String) -> Unit,
    searchCompanyName: String,
    updateSearchCompanyName: (String) -> Unit = {},
    selectAllCompaniesByCompanyWithPage: (String) -> Unit = {},
    searchedCompaniesByName: LazyPagingItems<Company>
) {
    val context = LocalContext.current

    val searchCompanyLazyListState: LazyListState = rememberLazyListState()

    // Saveable so a rotation keeps showing results; it starts false, so nothing is listed until
    // the first search.
    var isSearching by rememberSaveable {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            SearchCompanyTopAppBar(
                text = searchCompanyName,
                onTextChange = { updateSearchCompanyName(it) },
                onSearchClicked = {
                    // 搜索
                    selectAllCompaniesByCompanyWithPage(it)

                    isSearching = true
                },
                onCloseClicked = {
                    toBack()
                    isSearching = false
                }
            )
        }
    ) { innerPaddingValues ->
        if (isSearching) {
            // Rendered only after a search. The shared list state keeps the scroll position while
            // paging appends.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingValues),
                state = searchCompanyLazyListState,
                contentPadding = PaddingValues(2.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // itemCount covers placeholders; an index whose item is still null renders no
                // company row, but the banner check below still runs.
                items(
                    count = searchedCompaniesByName.itemCount,
                ) { index ->
                    searchedCompaniesByName[index]?.let { company ->
                        CompanyItem(navigateCompanyInfo = navigateCompanyInfo, company = company)
                    }

                    // Every tenth index gets a banner after its row. With 25 items, indices 0, 10
                    // and 20 each get one, so the first banner follows the very first company.
                    if (index % 10 == 0) {
                        AdGDTBanner(activity = context)
                    }
                }

                // apply gives direct access to loadState, itemCount and retry on the paging items
                // for the footer below.
                searchedCompaniesByName.apply {
                    // Only the refresh state is checked, so append errors or loading at the end of
                    // the list get no footer here.
                    when (loadState.refresh) {
                        is LoadState.Error -> {
                            // A full-size empty surface is placed before the retry control during
                            // a refresh error.
                            item {
                                // 占满屏幕
                                Surface(modifier = Modifier.fillMaxSize()) {}
                            }
                            item {
                                // retry() asks the paging source to repeat the failed load; the
                                // query is unchanged.
                                RefreshRetryLzhh(onClick = { retry() })
                            }
                        }

                        is LoadState.Loading -> {
                            item {
                                // 占满屏幕
                                Surface(modifier = Modifier.fillMaxSize()) {}
                            }
                        }

                        is LoadState.NotLoading -> {
                            // A finished refresh with zero items means the search matched nothing,
                            // so an empty full-size surface is shown.
                            if (itemCount == 0) {
                                item {
                                    // 展示空界面
                                    Surface(modifier = Modifier.fillMaxSize()) {

                                    }
                                }
                            } else {
                                item {
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}

@Composable
fun SearchCompanyTopAppBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onCloseClicked: () -> Unit
) {

    CommonTopAppBar(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight with fill = false lets the field take at most the available height
            // without being stretched to it.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(weight = 1f, fill = false),
                color = Color(0x33FFFFFF)
            ) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { onTextChange(it) },
                    placeholder = { Text(text = "公司 ") },
                    leadingIcon = {
                        Icon(
                            modifier = Modifier.padding(start = 8.dp),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_search),
                            contentDescription = "search company icon",
                        )
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                if (text.isNotEmpty()) onTextChange("")
                                else onCloseClicked()
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "back"
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        onSearchClicked(text)
                    }),
                    singleLine = true
                )
            }
        }
    }
}
