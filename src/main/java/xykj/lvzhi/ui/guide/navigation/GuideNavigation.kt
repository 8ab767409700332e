/*
 * Registers the guide destination under the "guide" route and adds a NavController helper that
 * opens it while clearing the license entry.
 */
package xykj.lvzhi.ui.guide.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import xykj.lvzhi.ui.guide.GuideRoute

const val GUIDE_ROUTE = "guide"

fun NavController.navigateToGuide() {
    navigate(GUIDE_ROUTE) {
        launchSingleTop = true
        // The inclusive pop also removes the "license" entry, so Back from the guide does not
        // return there.
        popUpTo("license"){
            inclusive = true
        }
    }
}

fun NavGraphBuilder.guideScreen(
    toSplash: () -> Unit,
    updateShowGuideTrue: () -> Unit
) {
    composable(GUIDE_ROUTE) {
        GuideRoute(
            toSplash = toSplash,
            updateShowGuideTrue = updateShowGuideTrue
        )
    }
}
