/*
 * Registers the splash destination in the navigation graph and offers a NavController shortcut
 * that opens it.
 */
package xykj.lvzhi.ui.splash.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import xykj.lvzhi.ui.splash.SplashRoute

const val SPLASH_ROUTE = "splash"

fun NavController.navigateToSplash() = navigate(SPLASH_ROUTE) {
    launchSingleTop = true
    // Removes any "guide" entry and everything above it, so pressing back from splash cannot
    // return to the guide.
    popUpTo("guide") { inclusive = true }
}

fun NavGraphBuilder.splashScreen(
    updateShowSplashTrue: () -> Unit,
    updateFinishStartAndOpenMainTrue: () -> Unit
) {
    composable(SPLASH_ROUTE) {
        SplashRoute(
            updateShowSplashTrue = updateShowSplashTrue,
            updateFinishStartAndOpenMainTrue = updateFinishStartAndOpenMainTrue
        )
    }
}
