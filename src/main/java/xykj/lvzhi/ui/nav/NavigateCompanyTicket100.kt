/*
 * Wraps a NavController as a no-argument function value; each call passes it to
 * navigateCompanyTicket.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.company.navigation.navigateCompanyTicket

internal class NavigateCompanyTicket100(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateCompanyTicket(navController)
    }
}
