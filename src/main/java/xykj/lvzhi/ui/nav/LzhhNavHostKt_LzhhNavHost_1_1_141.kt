/*
 * Callback taking one String that passes the provinceId it receives, unchanged, to
 * navigateLocalLzhh on the held NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateLocalLzhh

internal class LzhhNavHostKt_LzhhNavHost_1_1_141(
  private val navController: NavController
) : (String) -> Unit {

  override fun invoke(provinceId: String) {
      navController.navigateLocalLzhh(provinceId)
  }
}
