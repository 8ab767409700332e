/*
 * Callback with no arguments that calls navigateUp on its NavHostController and returns Unit
 * whatever navigateUp reports.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController

internal class LzhhNavHostKt_LzhhNavHost_1_1_148(
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
      navController.navigateUp()
  }
}
