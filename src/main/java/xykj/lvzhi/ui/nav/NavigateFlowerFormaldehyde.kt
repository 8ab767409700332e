/*
 * No-argument function object; each call runs navigateFlowerFormaldehyde on the NavController held
 * since construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerFormaldehyde

internal class NavigateFlowerFormaldehyde(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerFormaldehyde()
    }
}
