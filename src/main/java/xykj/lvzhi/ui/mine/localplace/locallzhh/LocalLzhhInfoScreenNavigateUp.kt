/*
 * Back callback that asks the NavController it holds to move up one destination each time it is
 * invoked.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.navigation.NavController

private class LocalLzhhInfoScreenNavigateUp(
                private val navController: NavController,
            ) : () -> Unit {
                override fun invoke() {
                    navController.navigateUp()
                }
            }
