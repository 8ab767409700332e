/*
 * Callback with no arguments that calls navigateFavoriteFlower on the NavController it was
 * constructed with.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.flower.navigation.navigateFavoriteFlower

internal class LzhhNavHostKt_LzhhNavHost_1_1_16(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateFavoriteFlower()
  }
}
