/*
 * Callback with no arguments that runs navigateFlowerHerbaceous on the held NavController every
 * time it is invoked.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerHerbaceous

internal class LzhhNavHostKt_LzhhNavHost_1_1_20(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFlowerHerbaceous()
  }
}
