/*
 * Callback with no arguments that calls navigateSearchWatchFlower on the held NavController each
 * time it is invoked.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.watchflower.navigation.navigateSearchWatchFlower

internal class LzhhNavHostKt_LzhhNavHost_1_1_2(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateSearchWatchFlower()
  }
}
