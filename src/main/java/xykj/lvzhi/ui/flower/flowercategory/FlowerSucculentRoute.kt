package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

//领到属性，数据私有，更新UI则刷新
@Composable
fun FlowerSucculentRoute(
    onErrorInfoChange: (ErrorInfo) -> Unit,
    succulentViewModel: FlowerSucculentViewModel = hiltViewModel(),
) {
    //懒加载
    val list = succulentViewModel.getListBean.collectAsLazyPagingItems()

    // The list is collected here, so the screen and the refresh callback share one
    // LazyPagingItems; downLzhh refreshes that same list. Error and loading slots are left empty,
    // so only the empty and done states show anything.
    FlowerSucculentScreen(
        onErrorInfoChange = onErrorInfoChange,
        downLzhh = {
            list.refresh()
        },
        errorContent = {
        },
        loadingContent = {
        },
        noContent = {
            NoLzhh()
        },
        okContent = {
            RefreshNotLoadingLzhh()
        },
        list = list,
    )
}
