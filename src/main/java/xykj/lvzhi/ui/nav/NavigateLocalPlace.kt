/*
 * Invoking this no-argument function calls navigateLocalPlace on the NavController stored at
 * construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateLocalPlace

internal class NavigateLocalPlace(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateLocalPlace()
    }
}
