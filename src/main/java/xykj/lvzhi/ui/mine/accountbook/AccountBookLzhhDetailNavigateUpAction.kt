/*
 * Moves the given NavController up to the parent destination when invoked.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.navigation.NavController

internal class AccountBookLzhhDetailNavigateUpAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
