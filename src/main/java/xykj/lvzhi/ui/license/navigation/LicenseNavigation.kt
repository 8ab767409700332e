/*
 * Registers the license screen under one route string and lets any NavController open it. The
 * callbacks given to licenseScreen pass unchanged into LicenseRoute, so the caller decides what
 * agreeing or finishing the app does.
 */
package xykj.lvzhi.ui.license.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import xykj.lvzhi.ui.license.LicenseRoute

/**
 * navigateToLicense and the composable destination must use this same string, or navigation finds
 * no matching route.
 */
const val LICENSE_ROUTE = "license"

fun NavController.navigateToLicense() {
    navigate(LICENSE_ROUTE)
}

fun NavGraphBuilder.licenseScreen(
    toGuide: () -> Unit,
    toPrivacy: () -> Unit,
    toExplain: () -> Unit,
    updateAgreeLicenseTrue: () -> Unit,
    updateFinishAppTrue: () -> Unit
) {
    composable(route = LICENSE_ROUTE) {
        LicenseRoute(
            toGuide = toGuide,
            toPrivacy = toPrivacy,
            toExplain = toExplain,
            updateAgreeLicenseTrue = updateAgreeLicenseTrue, // 用户同意用户协议
            updateFinishAppTrue = updateFinishAppTrue
        )
    }
}
