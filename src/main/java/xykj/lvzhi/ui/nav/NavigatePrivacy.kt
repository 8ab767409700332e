/*
 * Function object whose invocation forwards to navigatePrivacy on the NavController given at
 * construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigatePrivacy

internal class NavigatePrivacy(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigatePrivacy()
    }
}
