/*
 * No-argument function object that calls navigateFlowerParlor on its stored NavController each
 * time it runs.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerParlor

internal class NavigateFlowerParlor(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerParlor()
    }
}
