package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * 多肉种类第一页 路由
 */
@Composable
fun FlowerViewFlowerRoute(
    onErrorInfoChange: (ErrorInfo) -> Unit,
    flowerViewFlowerViewModel: FlowerViewFlowerViewModel = hiltViewModel(),
) {
    //对应属性
    val list = flowerViewFlowerViewModel.getList.collectAsLazyPagingItems()

    // A null flowerType is passed as 0, so the screen always gets a type.
    FlowerViewFlowerScreen(
        flowerViewFlowerViewModel.flowerType ?: 0,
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
            // flowerName is set before refresh so the new page load reads the chosen name; in the
            // other order the reload would use the old name.
            flowerViewFlowerViewModel.flowerName = it
            list.refresh()
        },
        list,
        flowerViewFlowerViewModel.getFlowerType,
        flowerViewFlowerViewModel.listIndex,
        {
            // saveListIndex is called from the screen so the view model keeps listIndex, which is
            // passed back in to restore the position.
            flowerViewFlowerViewModel.saveListIndex()
        },
    )
}
