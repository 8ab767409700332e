/*
 * A (String, String) -> Unit passing id then name, unchanged and in order, to
 * navigateWatchFlowerInfo from the watchflower navigation package on its NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.watchflower.navigation.navigateWatchFlowerInfo

internal class NavigateWatchFlowerInfo(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        navController.navigateWatchFlowerInfo(id, name)
    }
}
