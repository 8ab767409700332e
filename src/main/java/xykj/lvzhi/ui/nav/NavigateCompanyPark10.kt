/*
 * Wraps a NavController as a no-argument function value; each call passes it to
 * navigateCompanyPark.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.company.navigation.navigateCompanyPark

internal class NavigateCompanyPark10(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateCompanyPark(navController)
    }
}
