/*
 * Callback with no arguments that invokes navigateFlowerViewFlower on the held NavController and
 * does nothing else.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFlowerViewFlower

internal class LzhhNavHostKt_LzhhNavHost_1_1_18(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFlowerViewFlower()
  }
}
