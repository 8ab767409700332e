/*
 * Wraps a NavController as a no-argument function value; each call passes it to
 * navigateAllWatchFlower.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.watchflower.navigation.navigateAllWatchFlower

internal class NavigateAllWatchFlower1(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateAllWatchFlower(navController)
    }
}
