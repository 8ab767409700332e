/*
 * A (String, String) -> Unit that passes id then name, unchanged and in that order, to
 * navigateFlowerInfo on the held NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerInfo

internal class NavigateFlowerInfo(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        navController.navigateFlowerInfo(id, name)
    }
}
