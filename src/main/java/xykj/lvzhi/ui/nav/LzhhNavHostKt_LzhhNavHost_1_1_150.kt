/*
 * Callback taking two Strings that forwards gid first and provinceId second to
 * navigateAccountBookDetail on the held NavController, unchanged.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAccountBookDetail

internal class LzhhNavHostKt_LzhhNavHost_1_1_150(
  private val navController: NavController
) : (String, String) -> Unit {

  override fun invoke(gid: String, provinceId: String) {
      navController.navigateAccountBookDetail(gid, provinceId)
  }
}
