/*
 * Builds the app's root navigation: a Scaffold whose bottom bar switches between the routes in
 * screenItems and whose body is a NavHost over the destinations registered by lzhhNavGraph. The
 * view model's isFirstUse value decides two things. It sets the start destination and whether the
 * bottom bar shows: true keeps "splash_screen" with no bar, and false starts at the flower route
 * with the bar shown. Both values live in remembered state, so a change recomposes the host and
 * the bar. The bar's tab clicks and every destination share the one NavHostController created
 * here.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import xykj.lvzhi.ui.DetailsScreen
import xykj.lvzhi.ui.Screen
import xykj.lvzhi.ui.company.CompanyDetailsScreen
import xykj.lvzhi.ui.company.CompanyScreen
import xykj.lvzhi.ui.flower.FlowerDetailsScreen
import xykj.lvzhi.ui.screen.ScreenCommon
import xykj.lvzhi.ui.screenItems
import xykj.lvzhi.ui.splash.SplashRoute
import xykj.lvzhi.ui.user.AddLzhhScreen
import xykj.lvzhi.ui.user.LzhhDetailScreen
import xykj.lvzhi.ui.user.UserScreen
import xykj.lvzhi.ui.user_flower.UserFlowerScreen
import xykj.lvzhi.ui.view.SearchScreen
import xykj.lvzhi.viewmodel.MainViewModel

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun LzhhNav(mainViewModel: MainViewModel) {
    // The observer below is tied to this lifecycle owner, so LiveData stops delivering isFirstUse
    // once that owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current

    // A single controller is shared by the bottom bar and all destinations, so the bar's selection
    // follows whatever the host has navigated to.
    val navController = rememberNavController()

    // The value starts as "splash_screen" until isFirstUse reports, and the NavHost reads it as
    // its start destination.
    val defaultScreen = remember { mutableStateOf("splash_screen") }

    // The bar starts hidden to match the splash start, and only the isFirstUse observer changes
    // it.
    val bottomBarVisible = remember { mutableStateOf(false) }

    // First launch shows the splash screen without the bottom bar
    mainViewModel.isFirstUse.observe(lifecycleOwner) {
        // For example, isFirstUse true gives "splash_screen" and a hidden bar, while false gives
        // the flower route and a visible bar.
        defaultScreen.value = if (it) "splash_screen" else Screen.FlowerScreen.route
        bottomBarVisible.value = !it
    }


    // The Scaffold's innerPadding reserves room for the bottom bar, and the NavHost applies it so
    // content is not drawn under the bar.
    Scaffold(
        bottomBar = {
            AnimatedVisibility(visible = bottomBarVisible.value) {
                BottomNavigation(backgroundColor = Color(0xFFFAFAFA)) {
                    // Reading the back stack as state recomposes the bar after each navigation,
                    // which updates the selected item.
                    val navBackStackEntry by navController.currentBackStackEntryAsState()
                    val currentDestination = navBackStackEntry?.destination
                    // hierarchy walks from the current destination up through its parent graphs,
                    // so an item is selected when its route matches the destination or any graph
                    // enclosing it.
                    screenItems.forEach { screen ->
                        BottomNavigationItem(
                            selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true,
                            onClick = {
                                navController.navigate(screen.route) {
                                    // Popping to the graph's start destination keeps only one
                                    // tab's entries above it, so repeated tab switches do not pile
                                    // up. saveState keeps the popped tab's state so restoreState
                                    // can bring it back later.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    // Tapping the item of the tab already on top does not push a
                                    // second copy of it.
                                    launchSingleTop = true
                                    // This restores the state saved when the tab was popped,
                                    // including any screens it had opened.
                                    restoreState = true
                                }
                            },
                            icon = {
                                Icon(
                                    painter = painterResource(screen.iconResourceId),
                                    contentDescription = stringResource(screen.titleResourceId),
                                    modifier = Modifier
                                        .size(30.dp)
                                        .padding(5.dp)
                                )
                            },
                            label = { Text(stringResource(screen.titleResourceId)) },
                        )
                    }
                }
            }
        }
    )
    { innerPadding ->
        NavHost(
            navController,
            startDestination = defaultScreen.value,
            Modifier.padding(innerPadding),
            builder = lzhhNavGraph(navController = navController, mainViewModel = mainViewModel)
        )
    }
}

/**
 * The destinations of LzhhNav: the splash screen, the four tabs and the detail screens they open.
 * The splash screen clears the first-use flag when its countdown ends, which moves the start
 * destination to the flower tab. "user_details_screen/{name}" has no screen and is not registered.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun lzhhNavGraph(navController: NavHostController, mainViewModel: MainViewModel): NavGraphBuilder.() -> Unit = {
    composable(ScreenCommon.SplashScreen.route) {
        // The second callback is an empty lambda, so only the first-use callback has any effect
        // from here.
        SplashRoute(updateShowSplashTrue = mainViewModel::setFirstUseFalse, updateFinishStartAndOpenMainTrue = {})
    }
    composable(Screen.FlowerScreen.route) { LzhhNavFlowerDestination(navController)(it) }
    composable(Screen.CompanyScreen.route) { CompanyScreen(navController) }
    composable(Screen.UserFlowerScreen.route) { UserFlowerScreen(navController) }
    composable(Screen.UserScreen.route) { UserScreen(navController) }
    composable(
        DetailsScreen.FlowerDetailsScreen.route + "/{flowerJson}",
        arguments = listOf(navArgument("flowerJson") { type = NavType.StringType })
    ) {
        // The JSON string comes from the route's path segment, and getString yields null when the
        // argument is absent, so the screen receives a nullable value.
        FlowerDetailsScreen(navController, it.arguments?.getString("flowerJson"))
    }
    composable(
        DetailsScreen.CompanyDetailsScreen.route + "/{companyJson}",
        arguments = listOf(navArgument("companyJson") { type = NavType.StringType })
    ) {
        // This follows the same path-argument pattern as the flower details screen, keyed by
        // "companyJson".
        CompanyDetailsScreen(navController, it.arguments?.getString("companyJson"))
    }
    composable(
        DetailsScreen.UserFlowerDetailsScreen.route + "/{userFlowerJson}",
        arguments = listOf(navArgument("userFlowerJson") { type = NavType.StringType })
    ) { LzhhNavUserFlowerDetailsDestination(navController)(it) }
    composable(
        DetailsScreen.LzhhDetailScreen.route + "/{lzhhId}",
        arguments = listOf(navArgument("lzhhId") { type = NavType.LongType })
    ) {
        // lzhhId is declared as LongType, so it is read with getLong, and through ?. the value is
        // null only when the entry has no arguments bundle.
        LzhhDetailScreen(navController, it.arguments?.getLong("lzhhId"))
    }
    composable(DetailsScreen.AddLzhhScreen.route) { AddLzhhScreen(navController) }
    composable(
        DetailsScreen.SearchScreen.route + "/{name}",
        arguments = listOf(navArgument("name") { type = NavType.StringType })
    ) {
        // The name segment reaches SearchScreen as it stands, or as null when the entry has no
        // arguments.
        SearchScreen(navController, it.arguments?.getString("name"))
    }
}
