/*
 * A no-argument function object; invoking it forwards to navigateConnection on the held
 * NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateConnection

internal class NavigateConnection(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateConnection()
    }
}
