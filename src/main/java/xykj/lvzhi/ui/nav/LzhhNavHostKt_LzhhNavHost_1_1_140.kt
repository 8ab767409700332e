/*
 * Callback with no arguments that, when invoked, calls navigateAddLocalPlace on the held
 * NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAddLocalPlace

internal class LzhhNavHostKt_LzhhNavHost_1_1_140(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateAddLocalPlace()
  }
}
