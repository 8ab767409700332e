/*
 * Wraps a NavController as a no-argument function value; each call passes it to
 * navigateCompanyScenic.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.company.navigation.navigateCompanyScenic

internal class NavigateCompanyScenic11(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateCompanyScenic(navController)
    }
}
