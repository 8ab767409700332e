/*
 * Builds a search screen for watch-flower records. The route gets a Hilt view model, reads its
 * current query text and collects its paged results as LazyPagingItems. It then passes these,
 * along with callbacks, to a stateless screen. In the top bar, typing updates the query in the
 * view model, and the keyboard's search action asks the view model to query by name while setting
 * a saved flag that reveals the result list. The list shows loaded items followed by footers
 * chosen from the paging refresh state, and closing from the bar clears the flag and calls toBack.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.viewmodel.watchflower.SearchWatchFlowerViewModel
import xykj.lvzhi.ui.common.LzhhTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh

@Composable
fun SearchWatchFlowerRoute(
    toBack: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit,
) {
    // hiltViewModel scopes the view model to the current navigation destination, so the query text
    // and paging flow outlive recompositions of this route.
    val searchWatchFlowerViewModel = hiltViewModel<SearchWatchFlowerViewModel>()
    // The text field displays only this value, and keystrokes go to updateSearchWatchFlowerName,
    // so the view model is the single holder of the query.
    val searchWatchFlowerName = searchWatchFlowerViewModel.searchWatchFlowerName.value
    val searchedWatchFlowersByName =
        searchWatchFlowerViewModel.searchedWatchFlowersByName.collectAsLazyPagingItems()

    // The search lambda wraps the typed text in a one-entry map, so typing "rose" sends
    // mapOf("name" to "rose") to the view model.
    SearchWatchFlowerScreen(
        toBack = toBack,
        navigateWatchFlowerInfo = navigateWatchFlowerInfo,
        searchWatchFlowerName = searchWatchFlowerName,
        updateSearchWatchFlowerName = searchWatchFlowerViewModel::updateSearchWatchFlowerName,
        selectAllWatchFlowersByWatchFlowerWithPage = {
            searchWatchFlowerViewModel.selectAllWatchFlowersByWatchFlowerWithPage(mapOf("name" to it))
        },
        searchedWatchFlowersByName = searchedWatchFlowersByName,
    )
}

/**
 * All query data and actions arrive as parameters, with defaults for the callbacks. Only the
 * scroll position and the isSearching flag are held here.
 */
@Composable
fun SearchWatchFlowerScreen(
    toBack: () -> Unit = {},
    navigateWatchFlowerInfo: (watchFlowerId: String, watchFlowerCreatorId: String) -> Unit,
    searchWatchFlowerName: String,
    updateSearchWatchFlowerName: (String) -> Unit = {},
    selectAllWatchFlowersByWatchFlowerWithPage: (String) -> Unit = {},
    searchedWatchFlowersByName: LazyPagingItems<WatchFlower>
) {
    val searchWatchFlowerLazyListState = rememberLazyListState()
    // rememberSaveable keeps the flag across configuration changes, so results stay shown after
    // rotation. It starts false, so nothing is listed before the first search.
    val isSearching = rememberSaveable { mutableStateOf(false) }
    Scaffold(topBar = {
        SearchWatchFlowerTopAppBar(
            text = searchWatchFlowerName,
            onTextChange = updateSearchWatchFlowerName,
            onSearchClicked = {
                selectAllWatchFlowersByWatchFlowerWithPage.invoke(it)
                isSearching.value = true
            },
            onCloseClicked = {
                toBack()
                isSearching.value = false
            },
        )
    }) { innerPaddingValues ->
        if (isSearching.value) {
            // This is composed only after a search, with item rows first and then the footers for
            // the current refresh state.
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
                state = searchWatchFlowerLazyListState,
                contentPadding = PaddingValues(2.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                content = {
                    items(searchedWatchFlowersByName.itemCount) { index ->
                        searchedWatchFlowersByName[index]?.let {
                            // Indexing the paging items also tells Paging which position is
                            // displayed, which drives loading of further pages. A null slot draws
                            // nothing.
                            WatchFlowerItem(
                                navigateWatchFlowerInfo = navigateWatchFlowerInfo,
                                watchFlower = it,
                            )
                        }
                    }
                    when (searchedWatchFlowersByName.loadState.refresh) {
                        is LoadState.NotLoading -> {
                            // 刷新完成
                            if (searchedWatchFlowersByName.itemCount == 0) {
                                // A search that finishes with no matches ends refresh with
                                // itemCount 0, so the list holds only this empty notice.
                                item {
                                    // 刷新完成，但数据为空
                                    EmptyInfoLzhh()
                                }
                            } else {
                                // This is appended under any non-empty list once refresh is not
                                // loading. The append load state is not checked here.
                                item { LoadMoreInfoLzhh() }
                            }
                        }
                        is LoadState.Loading -> {
                            // This is shown while a refresh runs, beneath any items still held
                            // from the previous load.
                            item {
                                // 加载中
                                LoadingTemplateLzhh()
                            }
                        }
                        is LoadState.Error -> {
                            // A failed refresh adds two rows: this error notice and a retry
                            // button.
                            item {
                                // 刷新失败
                                LoadMoreErrorLzhh()
                            }
                            // retry() re-runs the failed load with the same query.
                            item { RefreshRetryLzhh(retry = { searchedWatchFlowersByName.retry() }) }
                        }
                    }
                })
        }
    }
}

/**
 * The search bar keeps no state of its own. Text, edits, search and close all go through the
 * caller's callbacks.
 */
@Composable
fun SearchWatchFlowerTopAppBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onCloseClicked: () -> Unit
) {
    LzhhTopAppBar(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight works here because the Surface sits in a Column. Color(0x33FFFFFF) is white
            // at alpha 0x33, which is about 20%.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1.0f),
                color = Color(0x33FFFFFF),
            ) {
                // ImeAction.Search shows a search key, and its action sends the current text.
                // singleLine keeps Enter from inserting a newline.
                OutlinedTextField(value = text,
                    onValueChange = onTextChange,
                    placeholder = { Text(text = "搜索水族") },
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = "搜索")
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            if (text.isNotEmpty()) {
                                // With text present, the close button only clears the query, and
                                // any shown results stay visible.
                                onTextChange("")
                            } else {
                                // With an empty field, closing calls onCloseClicked, which in the
                                // screen navigates back and hides the list.
                                onCloseClicked()
                            }
                        }) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = "关闭")
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSearchClicked(text)
                        }
                    ),
                    singleLine = true)
            }
        }
    }
}
