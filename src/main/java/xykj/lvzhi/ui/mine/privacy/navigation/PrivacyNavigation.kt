/*
 * Registers the privacy screen under one string route, and lets a NavController go there; the
 * shared constant ties both ends together.
 */
package xykj.lvzhi.ui.mine.privacy.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import xykj.lvzhi.ui.mine.privacy.PrivacyRoute

const val PRIVACY_ROUTE = "privacy"

fun NavController.navigateToPrivacy() {
    navigate(PRIVACY_ROUTE)
}

fun NavGraphBuilder.privacyScreen(
    toBack:  () -> Unit,
) {
    composable(route = PRIVACY_ROUTE) {
       PrivacyRoute(
           toBack = toBack,
       )
    }
}
