/*
 * Callback taking one String that hands the received provinceId straight to navigateAddLocalLzhh
 * on the held NavController, unmodified.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAddLocalLzhh

internal class LzhhNavHostKt_LzhhNavHost_1_1_144(
  private val navController: NavController
) : (String) -> Unit {

  override fun invoke(provinceId: String) {
      navController.navigateAddLocalLzhh(provinceId)
  }
}
