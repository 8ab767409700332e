/*
 * Callback with no arguments whose only action is calling navigateFlowerWoody on the NavController
 * given at construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerWoody

internal class LzhhNavHostKt_LzhhNavHost_1_1_21(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFlowerWoody()
  }
}
