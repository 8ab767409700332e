/*
 * Implements () -> Unit; each invocation calls navigateFavoriteWatchFlower from the watchflower
 * navigation package on the held NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.watchflower.navigation.navigateFavoriteWatchFlower

internal class NavigateFavoriteWatchFlower(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFavoriteWatchFlower()
    }
}
