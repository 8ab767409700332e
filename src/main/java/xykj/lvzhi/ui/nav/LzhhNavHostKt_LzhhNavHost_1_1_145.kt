/*
 * Callback taking two Strings that forwards gid first and provinceId second, in that order, to
 * navigateLocalLzhhInfo on the held NavController.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateLocalLzhhInfo

internal class LzhhNavHostKt_LzhhNavHost_1_1_145(
  private val navController: NavController
) : (String, String) -> Unit {

  override fun invoke(gid: String, provinceId: String) {
      navController.navigateLocalLzhhInfo(gid, provinceId)
  }
}
