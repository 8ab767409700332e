/*
 * Builds a flower search page: a top bar holding a single-line text field, and below it a paged
 * list of matching flowers. SearchFlowerRoute reads the query text and the paged results from a
 * Hilt view model and hands them to the stateless SearchFlowerScreen, which shows no list until
 * the first keyboard search. Submitting a search sends the query to the view model under the key
 * "name", and the paging results then fill the list. A trailing status row follows the refresh
 * load state, and the close icon first clears the text and then leaves the page.
 */
package xykj.lvzhi.ui.flower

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.viewmodel.flower.SearchFlowerViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh

@Composable
fun SearchFlowerRoute(
    toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit
) {
    // hiltViewModel takes the view model from the nearest ViewModelStoreOwner, so it lasts beyond
    // recomposition of this function.
    val viewModel: SearchFlowerViewModel = hiltViewModel()
    // The holder is kept here and its value is read when the screen is called, so the text field
    // always shows the view model's current query.
    val searchFlowerName = viewModel.searchFlowerName
    // The paging flow is collected into LazyPagingItems, and each new page or load state
    // recomposes the list below.
    val searchFlowers = viewModel.searchedFlowersByFlower.collectAsLazyPagingItems()
    // The search lambda wraps the query in a one-entry map under "name" before calling the view
    // model, so the screen deals only in plain strings.
    SearchFlowerScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        searchFlowerName = searchFlowerName.value,
        updateSearchFlowerName = viewModel::updateSearchFlowerName,
        selectAllFlowersByFlowerWithPage = { it ->
            viewModel.searchFlowersByFlower(mapOf("name" to it))
        },
        searchedFlowersByName = searchFlowers
    )
}

@Composable
fun SearchFlowerScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit,
    searchFlowerName: String,
    updateSearchFlowerName: (String) -> Unit = {},
    selectAllFlowersByFlowerWithPage: (String) -> Unit = {},
    searchedFlowersByName: LazyPagingItems<Flower>,
) {
    val appContext = LocalContext.current

    // 花卉搜索结果
    val searchFlowerLazyListState = rememberLazyListState()

    // The flag survives configuration changes because it is saveable. It turns true only on a
    // keyboard search and false only on close. Editing the text does not reset it, so earlier
    // results stay on screen while typing.
    val isSearching = rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            SearchFlowerTopAppBar(
                Modifier,
                text = searchFlowerName,
                onTextChange = updateSearchFlowerName,
                onCloseClicked = {
                    toBack()
                    isSearching.value = false
                },
                onSearchClicked = {
                    selectAllFlowersByFlowerWithPage(it) // 通过 it 搜索
                    isSearching.value = true
                },
            )
        },
    ) { innerPadding ->
        if (isSearching.value) {
            // 搜索结果列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                state = searchFlowerLazyListState,
                contentPadding = PaddingValues(2.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // Reading an index through the paging items can trigger loading of further pages.
                // A null entry, such as a placeholder, draws no flower row, but the banner check
                // still runs for it.
                items(count = searchedFlowersByName.itemCount) { id ->
                    searchedFlowersByName[id]?.let {
                        FlowerItem(
                            navigateFlowerInfo = navigateFlowerInfo,
                            flower = it
                        )
                    }
                    // 每隔 10 项插入一条横幅广告
                    if (id % 10 == 0) {
                        // The banner is emitted inside the same item as the flower at indices 0,
                        // 10, 20 and so on. It therefore appears after the 1st, 11th and 21st
                        // rows, not before them.
                        AdGDTBanner(appContext)
                    }
                }

                searchedFlowersByName.apply {
                    // Only the refresh state is shown here. Append failures or append loading at
                    // the end of the list get no status row.
                    when (loadState.refresh) {
                        is LoadState.Error -> {
                            // An error adds two separate rows, a red message and a retry button.
                            // retry() asks paging to repeat the failed load.
                            item {
                                Text(
                                    text = "加载失败",
                                    color = Color.Red
                                )
                            }
                            item {
                                RefreshRetryLzhh(
                                    onClick = { retry() }
                                )
                            }
                        }

                        is LoadState.Loading -> {
                            // A refresh can start while old results are still listed, so this row
                            // appears after them rather than replacing them.
                            item {
                                Text(
                                    text = "加载中",
                                    color = Color.Red
                                )
                            }
                        }

                        is LoadState.NotLoading -> {
                            when {
                                // "No data" shows only after a refresh has finished with zero
                                // items. Before the first load completes, the Loading branch is
                                // taken instead.
                                itemCount == 0 -> {
                                    item {
                                        Text(
                                            text = "没有数据",
                                            color = Color.Red
                                        )
                                    }
                                }

                                else -> {
                                    item {}
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The caller owns the query text, and every keystroke goes straight to onTextChange. The field
 * keeps no copy of its own.
 */
@Composable
fun SearchFlowerTopAppBar(
    modifier: Modifier = Modifier,
    text: String, // 改变查询值
    onTextChange: (String) -> Unit, // 改变查询事件
    onSearchClicked: (String) -> Unit, // 开始查询事件
    onCloseClicked: () -> Unit, // 关闭查询事件
) {
    CommonTopAppBar(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the rounded Surface fill the Column's remaining height. Its color
            // has alpha 0x33, a faint white over the app bar.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f),
                color = Color(0x33FFFFFF),
            ) {
                // The IME action is set to Search, so the keyboard's action key runs onSearch with
                // the current text, even when that text is empty.
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChange,
                    placeholder = { Text(text = "搜索") },
                    leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                if (text.isNotEmpty()) {
                                    // The first tap on the close icon only clears the query.
                                    onTextChange("")
                                } else { // 如果 text 是空的，那么点击关闭图标
                                    // Once the field is empty, a second tap closes the page. In
                                    // SearchFlowerScreen this navigates back and hides the result
                                    // list.
                                    onCloseClicked()
                                }
                            },
                            modifier = Modifier
                        ) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSearchClicked(text)
                        }
                    ),
                    singleLine = true,
                )
            }
        }
    }
}

/**
 * The graph's flower search: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun SearchFlowerScreen(navController: NavController) =
    SearchFlowerRoute({ navController.navigateUp() }, navController::openFlowerInfo)
