/*
 * Builds the app's whole Compose navigation tree: a root NavHost with four top-level screens plus
 * seven nested graphs, one per feature area. The root composable reads a stored integer from the
 * MMKV store to pick the opening screen, then hands the controller to every screen so they move
 * between each other by route string. Each private builder adds one nested graph, and navigating
 * to that graph's own route opens its first screen. Detail routes add path placeholders that
 * callers must fill in. One LocalPlaceViewModel is created at the root and shared by the garden
 * and local place screens.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.tencent.mmkv.MMKV
import xykj.lvzhi.ui.company.AllCompanyScreen
import xykj.lvzhi.ui.company.CompanyInfoScreen
import xykj.lvzhi.ui.company.CompanyScreen
import xykj.lvzhi.ui.company.FavoriteCompanyScreen
import xykj.lvzhi.ui.company.SearchCompanyScreen
import xykj.lvzhi.ui.company.companycategory.BaseScreen
import xykj.lvzhi.ui.company.companycategory.MarketScreen
import xykj.lvzhi.ui.company.companycategory.ParkScreen
import xykj.lvzhi.ui.company.companycategory.ScenicScreen
import xykj.lvzhi.ui.company.companycategory.TicketScreen
import xykj.lvzhi.ui.flower.AllFlowerScreen
import xykj.lvzhi.ui.flower.FavoriteFlowerScreen
import xykj.lvzhi.ui.flower.FlowerInfoScreen
import xykj.lvzhi.ui.flower.FlowerScreen
import xykj.lvzhi.ui.flower.SearchFlowerScreen
import xykj.lvzhi.ui.flower.flowercategory.AquaticScreen
import xykj.lvzhi.ui.flower.flowercategory.BedroomScreen
import xykj.lvzhi.ui.flower.flowercategory.DustScreen
import xykj.lvzhi.ui.flower.flowercategory.FormaldehydeScreen
import xykj.lvzhi.ui.flower.flowercategory.HerbaceousScreen
import xykj.lvzhi.ui.flower.flowercategory.HydroponicsScreen
import xykj.lvzhi.ui.flower.flowercategory.IndoorScreen
import xykj.lvzhi.ui.flower.flowercategory.NewHouseScreen
import xykj.lvzhi.ui.flower.flowercategory.OutdoorScreen
import xykj.lvzhi.ui.flower.flowercategory.ParlorScreen
import xykj.lvzhi.ui.flower.flowercategory.SucculentScreen
import xykj.lvzhi.ui.flower.flowercategory.ViewFlowerScreen
import xykj.lvzhi.ui.flower.flowercategory.ViewLeafScreen
import xykj.lvzhi.ui.flower.flowercategory.WoodyScreen
import xykj.lvzhi.ui.garden.GardenScreen
import xykj.lvzhi.ui.guide.GuideScreen
import xykj.lvzhi.ui.home.HomeScreen
import xykj.lvzhi.ui.license.LicenseScreen
import xykj.lvzhi.ui.mine.MineScreen
import xykj.lvzhi.ui.mine.accountbook.AccountBookLzhhDetailScreen
import xykj.lvzhi.ui.mine.accountbook.AccountBookLzhhScreen
import xykj.lvzhi.ui.mine.accountbook.AddAccountBookLzhhScreen
import xykj.lvzhi.ui.mine.connection.ConnectionScreen
import xykj.lvzhi.ui.mine.explain.ExplainScreen
import xykj.lvzhi.ui.mine.localplace.AddLocalPlaceScreen
import xykj.lvzhi.ui.mine.localplace.LocalPlaceScreen
import xykj.lvzhi.ui.mine.localplace.locallzhh.AddLocalLzhhScreen
import xykj.lvzhi.ui.mine.localplace.locallzhh.LocalLzhhInfoScreen
import xykj.lvzhi.ui.mine.localplace.locallzhh.LocalLzhhScreen
import xykj.lvzhi.ui.mine.privacy.PrivacyScreen
import xykj.lvzhi.ui.mine.version.VersionScreen
import xykj.lvzhi.ui.splash.SplashScreen
import xykj.lvzhi.ui.watchflower.AllWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.FavoriteWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.SearchWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.WatchFlowerInfoScreen
import xykj.lvzhi.ui.watchflower.WatchFlowerScreen
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

/**
 * Root of navigation; the MMKV store is passed down only to the license, guide and home screens,
 * and the modifier parameter is not applied to the NavHost.
 */
@Composable
fun LvZhiNavGraph(navController: NavHostController, mmkvLvZhi: MMKV, modifier: Modifier) {
    // Obtained here, outside the NavHost, so it belongs to the owner in scope above the graph
    // rather than to any back-stack entry; the one instance is then handed to GardenScreen,
    // LocalPlaceScreen and AddLocalPlaceScreen, so state changed on one is seen by the others.
    val localPlaceViewModel: LocalPlaceViewModel = hiltViewModel()
    // MMKV returns the default 1 when the key has never been written, so a store without this key
    // starts on the license screen.
    val number = mmkvLvZhi.decodeInt(KEY_ROUTE_NUMBER, 1)
    // Stored route number picks the first screen: 1 = license, 2 = guide, otherwise home
    val startDestination = remember {
        mutableStateOf(
            when (number) {
                1 -> ScreenRoute.LicenseScreen.route
                2 -> ScreenRoute.GuideScreen.route
                // Branch 3 and the else branch give the same result, so any value other than 1 or
                // 2, including 0 or a negative number, opens home.
                3 -> ScreenRoute.HomeScreen.route
                else -> ScreenRoute.HomeScreen.route
            }
        )
    }
    // Every route string registered below, across all nested graphs, shares this one NavHost, so
    // two ScreenRoute entries with the same route would collide.
    NavHost(navController = navController, startDestination = startDestination.value) {

        composable(ScreenRoute.LicenseScreen.route) {
            LicenseScreen(navController, mmkvLvZhi)
        }
        composable(ScreenRoute.GuideScreen.route) {
            GuideScreen(navController, mmkvLvZhi)
        }
        // Splash is registered but is never chosen as the start destination above, so it is
        // reached only when some screen navigates to its route.
        composable(ScreenRoute.SplashScreen.route) {
            SplashScreen(navController)
        }
        composable(ScreenRoute.HomeScreen.route) {
            HomeScreen(navController, mmkvLvZhi = mmkvLvZhi)
        }
        // Each helper gets the NavHost's builder as this and adds a nested graph; the order here
        // does not affect routing because destinations are matched by route string.
        flowerGraph(this, navController)
        companyGraph(this, navController)
        gardenGraph(this, localPlaceViewModel, navController)
        watchFlowerGraph(this, navController)
        mineGraph(this, navController)
        accountBookGraph(this, navController)
        localPlaceGraph(this, localPlaceViewModel, navController)

    }
}

/**
 * Flower area; navigating to FlowerHomeScreen's route opens FlowerScreen, and the category,
 * favorite, search and info screens all live in the same nested graph.
 */
private fun flowerGraph(builder: NavGraphBuilder, navController: NavController) {
    builder.navigation(
        startDestination = ScreenRoute.FlowerScreen.route,
        route = ScreenRoute.FlowerHomeScreen.route
    ) {
        composable(ScreenRoute.FlowerScreen.route) {
            FlowerScreen(navController)
        }
        composable(ScreenRoute.AllFlowerScreen.route) {
            AllFlowerScreen(navController)
        }
        composable(ScreenRoute.NewHouseScreen.route) {
            NewHouseScreen(navController)
        }
        composable(ScreenRoute.ViewFlowerScreen.route) {
            ViewFlowerScreen(navController)
        }
        composable(ScreenRoute.ViewLeafScreen.route) {
            ViewLeafScreen(navController)
        }
        composable(ScreenRoute.HerbaceousScreen.route) {
            HerbaceousScreen(navController)
        }
        composable(ScreenRoute.WoodyScreen.route) {
            WoodyScreen(navController)
        }
        composable(ScreenRoute.AquaticScreen.route) {
            AquaticScreen(navController)
        }
        composable(ScreenRoute.HydroponicsScreen.route) {
            HydroponicsScreen(navController)
        }
        composable(ScreenRoute.SucculentScreen.route) {
            SucculentScreen(navController)
        }
        composable(ScreenRoute.IndoorScreen.route) {
            IndoorScreen(navController)
        }
        composable(ScreenRoute.OutdoorScreen.route) {
            OutdoorScreen(navController)
        }
        composable(ScreenRoute.ParlorScreen.route) {
            ParlorScreen(navController)
        }
        composable(ScreenRoute.BedroomScreen.route) {
            BedroomScreen(navController)
        }
        composable(ScreenRoute.FormaldehydeScreen.route) {
            FormaldehydeScreen(navController)
        }
        composable(ScreenRoute.DustScreen.route) {
            DustScreen(navController)
        }
        composable(ScreenRoute.FavoriteFlowerScreen.route) {
            FavoriteFlowerScreen(navController)
        }
        // Callers must append both path segments, e.g. the FlowerInfoScreen route followed by
        // "/12/Rose", which yields flowerId "12" and flowerName "Rose"; a route without both
        // segments does not match. Both values arrive as strings. The screen is given no arguments
        // as parameters here, unlike the local place screens below. Only enter and exit
        // transitions are set, each a 500 ms slide toward the left; the library reuses them when
        // popping back because no pop transitions are given.
        composable(
            ScreenRoute.FlowerInfoScreen.route + "/{flowerId}/{flowerName}",
            arguments = listOf(
                navArgument("flowerId") { type = NavType.StringType },
                navArgument("flowerName") { type = NavType.StringType }),
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            }) {
            FlowerInfoScreen(navController)
        }
        composable(ScreenRoute.SearchFlowerScreen.route) {
            SearchFlowerScreen(navController)
        }
    }
}

/**
 * Company area, built like the flower graph: CompanyHomeScreen opens CompanyScreen, and the five
 * category screens sit beside the list, favorites, search and info screens.
 */
private fun companyGraph(builder: NavGraphBuilder, navController: NavController) {
    builder.navigation(
        startDestination = ScreenRoute.CompanyScreen.route,
        route = ScreenRoute.CompanyHomeScreen.route
    ) {
        composable(ScreenRoute.CompanyScreen.route) {
            CompanyScreen(navController)
        }
        composable(ScreenRoute.AllCompanyScreen.route) {
            AllCompanyScreen(navController)
        }
        composable(ScreenRoute.MarketScreen.route) {
            MarketScreen(navController)
        }
        composable(ScreenRoute.BaseScreen.route) {
            BaseScreen(navController)
        }
        composable(ScreenRoute.ParkScreen.route) {
            ParkScreen(navController)
        }
        composable(ScreenRoute.ScenicScreen.route) {
            ScenicScreen(navController)
        }
        composable(ScreenRoute.TicketScreen.route) {
            TicketScreen(navController)
        }
        composable(ScreenRoute.FavoriteCompanyScreen.route) {
            FavoriteCompanyScreen(navController)
        }
        // Needs both companyId and companyName as path segments after the CompanyInfoScreen route;
        // it uses the same 500 ms left slide for enter and exit as the flower info screen.
        composable(
            ScreenRoute.CompanyInfoScreen.route + "/{companyId}/{companyName}",
            arguments = listOf(
                navArgument("companyId") { type = NavType.StringType },
                navArgument("companyName") { type = NavType.StringType }),
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            }) {
            CompanyInfoScreen(navController)
        }
        composable(ScreenRoute.SearchCompanyScreen.route) {
            SearchCompanyScreen(navController)
        }
    }
}

/**
 * The only nested graph with a single destination; it receives the shared LocalPlaceViewModel from
 * the root rather than creating its own.
 */
private fun gardenGraph(
    builder: NavGraphBuilder,
    localPlaceViewModel: LocalPlaceViewModel,
    navController: NavController
) {
    builder.navigation(
        startDestination = ScreenRoute.GardenScreen.route,
        route = ScreenRoute.GardenHomeScreen.route
    ) {
        composable(ScreenRoute.GardenScreen.route) {
            GardenScreen(navController = navController, localPlaceViewModel = localPlaceViewModel)
        }
    }
}

/**
 * Watch-flower area: WatchFlowerHomeScreen opens WatchFlowerScreen, with all, favorite, search and
 * info screens beside it.
 */
private fun watchFlowerGraph(builder: NavGraphBuilder, navController: NavController) {
    builder.navigation(
        startDestination = ScreenRoute.WatchFlowerScreen.route,
        route = ScreenRoute.WatchFlowerHomeScreen.route
    ) {
        composable(ScreenRoute.WatchFlowerScreen.route) {
            WatchFlowerScreen(navController)
        }
        composable(ScreenRoute.AllWatchFlowerScreen.route) {
            AllWatchFlowerScreen(navController)
        }
        composable(ScreenRoute.FavoriteWatchFlowerScreen.route) {
            FavoriteWatchFlowerScreen(navController)
        }
        // Requires watchFlowerId and watchFlowerName as two path segments and uses the same 500 ms
        // left slide as the other info screens.
        composable(
            ScreenRoute.WatchFlowerInfoScreen.route + "/{watchFlowerId}/{watchFlowerName}",
            arguments = listOf(
                navArgument("watchFlowerId") { type = NavType.StringType },
                navArgument("watchFlowerName") { type = NavType.StringType }),
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            }
        ) {
            WatchFlowerInfoScreen(navController)
        }
        composable(ScreenRoute.SearchWatchFlowerScreen.route) {
            SearchWatchFlowerScreen(navController)
        }
    }
}

/**
 * Settings-style area reached through MineHomeScreen; every screen here takes only the controller.
 */
private fun mineGraph(builder: NavGraphBuilder, navController: NavController) {
    builder.navigation(
        startDestination = ScreenRoute.MineScreen.route,
        route = ScreenRoute.MineHomeScreen.route
    ) {
        composable(ScreenRoute.MineScreen.route) {
            MineScreen(navController)
        }
        composable(ScreenRoute.PrivacyScreen.route) {
            PrivacyScreen(navController)
        }
        composable(ScreenRoute.ExplainScreen.route) {
            ExplainScreen(navController)
        }
        composable(ScreenRoute.VersionScreen.route) {
            VersionScreen(navController)
        }
        composable(ScreenRoute.ConnectionScreen.route) {
            ConnectionScreen(navController)
        }
    }
}

/**
 * Account book area: AccountBookHomeScreen opens the list screen, from which the add and detail
 * screens are reached.
 */
private fun accountBookGraph(builder: NavGraphBuilder, navController: NavController) {
    builder.navigation(
        startDestination = ScreenRoute.AccountBookLzhhScreen.route,
        route = ScreenRoute.AccountBookHomeScreen.route
    ) {
        composable(ScreenRoute.AccountBookLzhhScreen.route) {
            AccountBookLzhhScreen(navController)
        }
        composable(ScreenRoute.AddAccountBookLzhhScreen.route) {
            AddAccountBookLzhhScreen(navController)
        }
        // The detail route needs both an id and a code segment; no transitions are given, so it
        // uses the NavHost defaults instead of the slide used by the info screens.
        composable(
            ScreenRoute.AccountBookLzhhDetailScreen.route + "/{accountBookLzhhId}/{accountBookLzhhCode}",
            arguments = listOf(
                navArgument("accountBookLzhhId") { type = NavType.StringType },
                navArgument("accountBookLzhhCode") { type = NavType.StringType })
        ) {
            AccountBookLzhhDetailScreen(navController)
        }
    }
}

/**
 * Local place area; the list and add screens share the root's LocalPlaceViewModel instance, so a
 * place added on the add screen is held in the same object the list screen reads.
 */
private fun localPlaceGraph(
    builder: NavGraphBuilder,
    localPlaceViewModel: LocalPlaceViewModel,
    navController: NavController
) {
    builder.navigation(
        startDestination = ScreenRoute.LocalPlaceScreen.route,
        route = ScreenRoute.LocalPlaceHomeScreen.route
    ) {
        composable(ScreenRoute.LocalPlaceScreen.route) {
            LocalPlaceScreen(navController, localPlaceViewModel)
        }
        composable(ScreenRoute.AddLocalPlaceScreen.route) {
            AddLocalPlaceScreen(navController, localPlaceViewModel)
        }
        // The place name is a single path segment, e.g. the LocalLzhhScreen route followed by
        // "/Balcony" gives localPlaceName "Balcony". The same argument name is used by the add
        // route below, so both screens are addressed by place name.
        composable(
            ScreenRoute.LocalLzhhScreen.route + "/{localPlaceName}",
            arguments = listOf(navArgument("localPlaceName") { type = NavType.StringType })
        ) {
            // Reads the argument from the back-stack entry and passes it in directly; if the
            // bundle or key is missing, an empty string is passed instead of null.
            LocalLzhhScreen(navController, localPlaceName = it.arguments?.getString("localPlaceName") ?: "")
        }
        composable(
            ScreenRoute.AddLocalLzhhScreen.route + "/{localPlaceName}",
            arguments = listOf(navArgument("localPlaceName") { type = NavType.StringType })
        ) {
            AddLocalLzhhScreen(navController, localPlaceName = it.arguments?.getString("localPlaceName") ?: "")
        }
        // Addressed by item id rather than place name; a missing id is again replaced with an
        // empty string before the screen sees it.
        composable(
            ScreenRoute.LocalLzhhInfoScreen.route + "/{localLzhhId}",
            arguments = listOf(navArgument("localLzhhId") { type = NavType.StringType })
        ) {
            LocalLzhhInfoScreen(navController, localLzhhId = it.arguments?.getString("localLzhhId") ?: "")
        }
    }

}

/**
 * Key of the integer in the MMKV store that LvZhiNavGraph reads to choose the start screen; any
 * code that writes the start choice must use this same key for it to take effect.
 */
const val KEY_ROUTE_NUMBER = "route_number"
