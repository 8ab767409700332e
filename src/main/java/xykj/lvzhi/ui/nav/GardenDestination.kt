/*
 * Shows GardenScreen as a navigation destination, passing it both the NavController and the
 * LocalPlaceViewModel supplied when this object was created.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import xykj.lvzhi.ui.garden.GardenScreen
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

/**
 * Because the view model is a constructor field, every composition of this destination gives
 * GardenScreen that same instance.
 */
class GardenDestination(
    private val navController: NavController,
    private val localPlaceViewModel: LocalPlaceViewModel
) {
    /**
     * Neither the animation scope nor the back-stack entry is used.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        GardenScreen(navController = navController,
            localPlaceViewModel = localPlaceViewModel)
    }
}
