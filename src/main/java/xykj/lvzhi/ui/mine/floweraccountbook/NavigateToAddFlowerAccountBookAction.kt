/*
 * Click handler that navigates to the AddFlowerAccountBookScreen route, pushing it onto the
 * NavController back stack.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.navigation.NavController
import xykj.lvzhi.ui.screen.ScreenCommon

internal class NavigateToAddFlowerAccountBookAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(ScreenCommon.AddFlowerAccountBookScreen.route)
    }
}
