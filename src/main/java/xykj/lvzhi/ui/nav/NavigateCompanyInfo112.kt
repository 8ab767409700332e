/*
 * Wraps a NavController as a two-String function value; each call forwards both strings, in order,
 * to navigateCompanyInfo.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.company.navigation.navigateCompanyInfo

internal class NavigateCompanyInfo112(private val navController: NavController) : (String, String) -> Unit {
        override fun invoke(p1: String, p2: String) {
            navigateCompanyInfo(navController, p1, p2)
        }
    }
