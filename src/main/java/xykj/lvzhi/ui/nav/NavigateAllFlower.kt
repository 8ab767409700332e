/*
 * Implements () -> Unit so that invoking it calls navigateAllFlower on the NavController given at
 * construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateAllFlower

internal class NavigateAllFlower(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateAllFlower()
    }
}
