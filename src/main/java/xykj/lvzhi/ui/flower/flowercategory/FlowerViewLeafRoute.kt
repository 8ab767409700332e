package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * 多肉种类 按叶子形状 路由
 */
@Composable
fun FlowerViewLeafRoute(
    onErrorInfoChange: (ErrorInfo) -> Unit,
    viewModel: FlowerViewLeafViewModel = hiltViewModel(),
) {
    //对应属性
    val list = viewModel.getList.collectAsLazyPagingItems()

    // A null flowerType is passed as 0, so the screen never receives null.
    FlowerViewLeafScreen(
        viewModel.flowerType ?: 0,
        onErrorInfoChange = onErrorInfoChange,
        downBack = {},
        errorContent = {
            RefreshErrorLzhh()
        },
        loadingContent = {
            RefreshLoadingLzhh()
        },
        noContent = {
            NoLzhh()
        },
        okContent = {
            RefreshNotLoadingLzhh()
        },
        {
            // flowerName must change before refresh, since the reload reads it; swapping the two
            // lines reloads with the previous name.
            viewModel.flowerName = it
            list.refresh()
        },
        list,
        viewModel.getFlowerType,
        viewModel.listIndex,
        {
            // The saved index comes back through listIndex on the next composition.
            viewModel.saveListIndex()
        },
    )
}
