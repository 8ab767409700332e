/*
 * Invoking this no-argument function calls navigateFlowerAquatic on the NavController captured
 * when the object was built.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerAquatic

internal class NavigateFlowerAquatic(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFlowerAquatic()
    }
}
