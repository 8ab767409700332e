/*
 * Wraps a NavController as a no-argument function whose every call runs navigateAccountBook on it.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAccountBook

internal class NavigateAccountBook(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateAccountBook()
    }
}
