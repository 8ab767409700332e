/*
 * Callback with no arguments that calls navigateFlowerViewLeaf on the NavController passed to its
 * constructor.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerViewLeaf

internal class LzhhNavHostKt_LzhhNavHost_1_1_19(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFlowerViewLeaf()
  }
}
