/*
 * Implements () -> Unit by calling navigateFlowerHydroponics on the NavController given to the
 * constructor.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerHydroponics

internal class NavigateFlowerHydroponics(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerHydroponics()
    }
}
