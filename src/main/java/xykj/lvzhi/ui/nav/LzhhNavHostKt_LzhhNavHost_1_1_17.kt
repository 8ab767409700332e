/*
 * Callback with no arguments whose only action is navigateFlowerNewHouse on the NavController held
 * since construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerNewHouse

internal class LzhhNavHostKt_LzhhNavHost_1_1_17(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFlowerNewHouse()
  }
}
