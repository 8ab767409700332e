/*
 * Function object with no arguments that calls navigateFavoriteFlower on its NavController each
 * time it is invoked.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFavoriteFlower

internal class NavigateFavoriteFlower(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateFavoriteFlower()
    }
}
