/*
 * Binds a NavHostController as a no-argument callable that calls navigateUp.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

internal class NavigateUpRef65(receiver: Any?) :
  AdaptedFunctionReference(0, receiver, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8),
  Function0<Any?> {
  /**
   * The Boolean success result is discarded; invoke returns Unit.
   */
  override fun invoke() {
    (receiver as NavHostController).navigateUp()
  }
}
