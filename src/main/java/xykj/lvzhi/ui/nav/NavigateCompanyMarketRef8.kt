/*
 * Wraps a NavController as a no-argument callable that runs the navigateCompanyMarket extension on
 * that controller each time it is invoked.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import xykj.lvzhi.ui.company.navigation.navigateCompanyMarket

/**
 * Class.forName runs on every construction and throws if the named file class no longer exists.
 */
internal class NavigateCompanyMarketRef8(receiver: Any?) :
  FunctionReferenceImpl(
    0,
    receiver,
    // 顶层函数所在的文件类
    Class.forName("xykj.lvzhi.ui.company.navigation.CompanyNavigationKt"),
    "navigateCompanyMarket",
    "navigateCompanyMarket(Landroidx/navigation/NavController;)V",
    1
  ),
  Function0<Any?> {
  override fun invoke() {
    (receiver as NavController).navigateCompanyMarket()
  }
}
