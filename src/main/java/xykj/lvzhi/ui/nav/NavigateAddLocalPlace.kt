/*
 * Gives callers a plain () -> Unit that, when invoked, calls navigateAddLocalPlace on the stored
 * NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAddLocalPlace

internal class NavigateAddLocalPlace(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateAddLocalPlace()
    }
}
