/*
 * Callable flower-tab destination: invoking it ignores the back stack entry and shows FlowerScreen
 * with the stored controller.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import xykj.lvzhi.ui.flower.FlowerScreen

internal class LzhhNavFlowerDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        FlowerScreen(navController)
    }
}
