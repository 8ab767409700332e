/*
 * Callback with no arguments whose only action is calling navigateAddAccountBook on the
 * NavController given at construction.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import xykj.lvzhi.ui.mine.navigation.navigateAddAccountBook

internal class LzhhNavHostKt_LzhhNavHost_1_1_149(
  private val navController: NavController
) : () -> Unit {

  override fun invoke() {
      navController.navigateAddAccountBook()
  }
}
