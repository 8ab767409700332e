/*
 * Shows WoodyScreen as a navigation destination, giving it the NavController held since
 * construction.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import xykj.lvzhi.ui.flower.flowercategory.WoodyScreen

class WoodyDestination(
    private val navController: NavController
) {
    /**
     * The animation scope and back-stack entry are accepted but not read, so no route argument is
     * passed on.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        WoodyScreen(navController = navController)
    }
}
