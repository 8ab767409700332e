/*
 * Invoking this () -> Unit calls navigateExplain on the NavController passed to the constructor.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateExplain

internal class NavigateExplain(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateExplain()
    }
}
