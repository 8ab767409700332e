/*
 * A () -> Unit that forwards every call to navigateFlowerBedroom on the NavController it stores.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerBedroom

internal class NavigateFlowerBedroom(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerBedroom()
    }
}
