/*
 * Invoking this () -> Unit forwards to navigateFlowerIndoor on the NavController it holds, taking
 * no arguments.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerIndoor

internal class NavigateFlowerIndoor(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerIndoor()
    }
}
