/*
 * Callback with no arguments that calls navigateUp on the held NavHostController and discards its
 * Boolean result.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class LzhhNavHostKt_LzhhNavHost_1_1_143(
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
      navController.navigateUp()
  }
}
