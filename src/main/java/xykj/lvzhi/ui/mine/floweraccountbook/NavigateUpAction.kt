/*
 * Click handler that calls navigateUp on the NavController to leave the current screen.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.navigation.NavController

internal class NavigateUpAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
