/*
 * Callback with no arguments that calls navigateUp on the held NavHostController and ignores the
 * returned Boolean.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class LzhhNavHostKt_LzhhNavHost_1_1_151(
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
      navController.navigateUp()
  }
}
