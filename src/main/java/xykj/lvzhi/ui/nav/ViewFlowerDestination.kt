/*
 * Shows ViewFlowerScreen as a navigation destination and hands it the NavController this object
 * was built with.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import xykj.lvzhi.ui.flower.flowercategory.ViewFlowerScreen

class ViewFlowerDestination(
    private val navController: NavController
) {
    /**
     * Both parameters only fit the shape of a destination's content and are never read, so
     * back-stack arguments are ignored.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ViewFlowerScreen(navController = navController)
    }
}
