/*
 * Implements () -> Unit by calling navigateSearchFlower on the NavController it was built with.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateSearchFlower

internal class NavigateSearchFlower(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateSearchFlower()
    }
}
