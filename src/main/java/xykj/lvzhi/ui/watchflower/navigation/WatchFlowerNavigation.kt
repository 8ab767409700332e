/*
 * Defines the flower-browsing routes and wires each one into a Compose navigation graph.
 * NavController extensions build route strings and push them, each with launchSingleTop so a
 * repeated tap on the current screen adds no duplicate entry. NavGraphBuilder extensions register
 * the matching destinations and pass navigation callbacks down, so screens never touch the
 * NavController themselves. The list, search and favorite screens all lead into the info screen
 * through a shared (id, name) callback, while only the main screen receives the HomeViewModel.
 */
package xykj.lvzhi.ui.watchflower.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.ui.watchflower.AllWatchFlowerRoute
import xykj.lvzhi.ui.watchflower.FavoriteWatchFlowerRoute
import xykj.lvzhi.ui.watchflower.SearchWatchFlowerRoute
import xykj.lvzhi.ui.watchflower.WatchFlowerInfoRoute
import xykj.lvzhi.ui.watchflower.WatchFlowerRoute

const val WATCH_FLOWER_ROUTE = "watch_flower"
const val WATCH_FLOWER_INFO_ROUTE = "watch_flower_info"
const val ALL_WATCH_FLOWER_ROUTE = "all_watch_flower"
const val SEARCH_WATCH_FLOWER_ROUTE = "search_watch_flower"
const val FAVORITE_WATCH_FLOWER_ROUTE = "favorite_watch_flower"

/**
 * Argument keys used as placeholders in the info route pattern; changing one means keeping the
 * pattern and its navArgument declarations in step.
 */
internal const val WATCH_FLOWER_ID = "watch_flower_id"
internal const val WATCH_FLOWER_NAME = "watch_flower_name"

fun NavController.navigateWatchFlower() = navigate(WATCH_FLOWER_ROUTE) {
    launchSingleTop = true
}

/**
 * Fills the two path slots of the info route, so id "7" and name "Rose" give
 * "watch_flower_info/7/Rose".
 */
fun NavController.navigateWatchFlowerInfo(id: String, name: String) =
    navigate("$WATCH_FLOWER_INFO_ROUTE/$id/$name") {
        launchSingleTop = true
    }

fun NavController.navigateAllWatchFlower() = navigate(ALL_WATCH_FLOWER_ROUTE) {
    launchSingleTop = true
}

fun NavController.navigateSearchWatchFlower() = navigate(SEARCH_WATCH_FLOWER_ROUTE) {
    launchSingleTop = true
}

fun NavController.navigateFavoriteWatchFlower() = navigate(FAVORITE_WATCH_FLOWER_ROUTE) {
    launchSingleTop = true
}

fun NavGraphBuilder.watchFlowerScreen(
    navigateAllWatchFlower: () -> Unit,
    navigateSearchWatchFlower: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit,
    homeViewModel: HomeViewModel
) {
    composable(WATCH_FLOWER_ROUTE) {
        WatchFlowerRoute(
            navigateAllWatchFlower = navigateAllWatchFlower,
            navigateSearchWatchFlower = navigateSearchWatchFlower,
            navigateFavoriteWatchFlower = navigateFavoriteWatchFlower,
            navigateWatchFlowerInfo = navigateWatchFlowerInfo,
            homeViewModel = homeViewModel
        )
    }
}

fun NavGraphBuilder.watchFlowerInfoScreen(toBack: () -> Unit) {
    // The pattern must match the string built by navigateWatchFlowerInfo segment for segment; both
    // values are required path arguments and arrive as strings.
    composable(
        route = "$WATCH_FLOWER_INFO_ROUTE/{$WATCH_FLOWER_ID}/{$WATCH_FLOWER_NAME}",
        arguments = listOf(
            navArgument(WATCH_FLOWER_ID) { type = NavType.StringType },
            navArgument(WATCH_FLOWER_NAME) { type = NavType.StringType }
        )
    ) {
        // Only the back callback is passed; the id and name stay in the back stack entry's
        // arguments.
        WatchFlowerInfoRoute(toBack)
    }
}

fun NavGraphBuilder.allWatchFlowerScreen(
    toBack: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit
) {
    composable(ALL_WATCH_FLOWER_ROUTE) {
        AllWatchFlowerRoute(
            toBack = toBack,
            navigateWatchFlowerInfo = navigateWatchFlowerInfo
        )
    }
}

fun NavGraphBuilder.searchWatchFlowerScreen(
    toBack: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit
) {
    composable(SEARCH_WATCH_FLOWER_ROUTE) {
        SearchWatchFlowerRoute(
            toBack = toBack,
            navigateWatchFlowerInfo = navigateWatchFlowerInfo
        )
    }
}

fun NavGraphBuilder.favoriteWatchFlowerScreen(
    toBack: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit
) {
    composable(FAVORITE_WATCH_FLOWER_ROUTE) {
        FavoriteWatchFlowerRoute(
            toBack = toBack,
            navigateWatchFlowerInfo = navigateWatchFlowerInfo
        )
    }
}
