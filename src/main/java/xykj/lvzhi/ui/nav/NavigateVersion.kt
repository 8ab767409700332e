/*
 * Each call of this no-argument function runs navigateVersion on the NavController it holds.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateVersion

internal class NavigateVersion(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateVersion()
    }
}
