/*
 * Invoking it calls navigateFlowerDust on the NavController supplied when the object was built.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerDust

internal class NavigateFlowerDust(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerDust()
    }
}
