/*
 * Callback with no arguments that calls navigateUp on the held NavHostController, dropping the
 * Boolean it returns.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class LzhhNavHostKt_LzhhNavHost_1_1_153(
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
      navController.navigateUp()
  }
}
