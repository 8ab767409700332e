/*
 * Goes back one screen by wrapping the NavController in a one-shot function object whose invoke
 * calls navigateUp, discarding its Boolean result.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.navigation.NavController

private class AccountBookLzhhBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/** 返回上一页 */
internal fun navigateBack(navController: NavController) = AccountBookLzhhBackAction(navController).invoke()
