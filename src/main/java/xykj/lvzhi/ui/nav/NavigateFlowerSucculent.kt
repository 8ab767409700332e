/*
 * Implements () -> Unit; each invocation runs navigateFlowerSucculent on the NavController held
 * since construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerSucculent

internal class NavigateFlowerSucculent(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerSucculent()
    }
}
