/*
 * Navigates to the add-account-book screen by wrapping the NavController in a one-shot function
 * object and invoking it at once.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.navigation.NavController

import xykj.lvzhi.ui.screenroute.ScreenRoute

private class AccountBookLzhhAddAction(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        // Pushes the add route onto the back stack.
        navController.navigate(ScreenRoute.AddAccountBookLzhhScreen.route)
    }
}

/** 打开添加账簿页 */
internal fun addAccountBookLzhh(navController: NavController) = AccountBookLzhhAddAction(navController).invoke()
