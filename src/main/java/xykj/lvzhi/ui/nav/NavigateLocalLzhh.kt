/*
 * A (String) -> Unit that hands its id argument unchanged to navigateLocalLzhh on the held
 * NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateLocalLzhh

internal class NavigateLocalLzhh(private val navController: NavController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigateLocalLzhh(id)
    }
}
