/*
 * Shows the 观花 flower list. FlowerViewFlowerRoute gets its Hilt view model, collects the paging
 * flow and hands it, with the title, to FlowerCategoryListScreen. ViewFlowerScreen binds back and
 * flower taps to a NavController.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import xykj.lvzhi.viewmodel.flower.flowercategory.ViewFlowerViewModel
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerViewFlowerRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit, ) {

    val viewFlowerViewModel = hiltViewModel<ViewFlowerViewModel>()

    val viewFlowerFlowers =
        viewFlowerViewModel.flowerPagingDataByViewFlower.collectAsLazyPagingItems()

    FlowerCategoryListScreen("观花", toBack, navigateFlowerInfo, viewFlowerFlowers)
}

/**
 * The graph's 观花 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun ViewFlowerScreen(navController: NavController) =
    FlowerViewFlowerRoute({ navController.navigateUp() }, navController::openFlowerInfo)
