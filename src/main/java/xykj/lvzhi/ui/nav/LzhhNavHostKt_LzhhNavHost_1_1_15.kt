/*
 * Callback with no arguments that runs navigateSearchFlower on the NavController supplied when the
 * object was created.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateSearchFlower

internal class LzhhNavHostKt_LzhhNavHost_1_1_15(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateSearchFlower()
  }
}
