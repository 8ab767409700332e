/*
 * Hosts the start-up navigation graph. It picks the first screen from the view model's license and
 * guide flags, then registers the license, guide, splash, privacy and explain destinations. Each
 * screen's callbacks go either to the shared nav controller or to StartViewModel updates.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import xykj.lvzhi.data.viewmodel.start.StartViewModel
import xykj.lvzhi.ui.guide.navigation.guideScreen
import xykj.lvzhi.ui.guide.navigation.navigateToGuide
import xykj.lvzhi.ui.license.navigation.licenseScreen
import xykj.lvzhi.ui.mine.explain.navigation.explainScreen
import xykj.lvzhi.ui.mine.explain.navigation.navigateToExplain
import xykj.lvzhi.ui.mine.privacy.navigation.navigateToPrivacy
import xykj.lvzhi.ui.mine.privacy.navigation.privacyScreen
import xykj.lvzhi.ui.splash.navigation.navigateToSplash
import xykj.lvzhi.ui.splash.navigation.splashScreen

@Composable
fun StartNavHost(
    model: StartViewModel = hiltViewModel(),
) {
    // One controller serves every destination, so popBackStack from privacy or explain returns to
    // whichever screen opened them.
    val navController = rememberNavController()
    val agreeLicense = model.agreeLicense.collectAsState()
    val showGuide = model.showGuide.collectAsState()

    // License first until agreed, then guide, then splash
    val startFrom = remember {
        mutableStateOf(
            if (agreeLicense.value) {
                if (showGuide.value) {
                    "splash"
                } else {
                    "guide"
                }
            } else {
                "license"
            }
        )
    }

    // The start route must be one of the routes registered by the builders below.
    NavHost(
        navController = navController,
        startDestination = startFrom.value,
    ) {
        licenseScreen(
            toGuide = navController::navigateToGuide,
            toPrivacy = navController::navigateToPrivacy,
            toExplain = navController::navigateToExplain,
            updateAgreeLicenseTrue = {
                model.updateAgreeLicenseTrue()
            },
            updateFinishAppTrue = {
                model.updateFinishAppTrue()
            },
        )
        // The trailing lambda sets showGuide true, the flag that makes a later start skip straight
        // to splash.
        guideScreen(
            toSplash = navController::navigateToSplash,
        ) {
            model.updateShowGuideTrue()
        }
        // Splash receives no navigation callbacks, only view model updates.
        splashScreen(
            updateShowSplashTrue = {
                model.updateShowSplashTrue()
            },
            updateFinishStartAndOpenMainTrue = {
                model.updateFinishStartAndOpenMainTrue()
            },
        )
        privacyScreen(
            toBack = navController::popBackStack
        )
        explainScreen(
            toBack = navController::popBackStack
        )
    }
}
