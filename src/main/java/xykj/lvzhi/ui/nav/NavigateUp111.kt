/*
 * Callback calling navigateUp on the held NavHostController; its Boolean result is discarded.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class NavigateUp111(private val navHostController: NavHostController) : () -> Unit {
        override fun invoke() {
            navHostController.navigateUp()
        }
    }
