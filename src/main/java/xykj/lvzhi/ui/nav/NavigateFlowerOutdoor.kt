/*
 * Invoking it calls navigateFlowerOutdoor on the NavController captured at construction, taking no
 * arguments.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerOutdoor

internal class NavigateFlowerOutdoor(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerOutdoor()
    }
}
