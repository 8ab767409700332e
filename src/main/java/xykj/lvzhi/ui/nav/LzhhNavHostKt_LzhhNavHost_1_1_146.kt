/*
 * Callback with no arguments that calls navigateUp on its NavHostController; the Boolean it
 * returns is not used.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class LzhhNavHostKt_LzhhNavHost_1_1_146(
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
      navController.navigateUp()
  }
}
