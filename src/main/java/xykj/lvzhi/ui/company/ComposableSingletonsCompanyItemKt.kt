/*
 * Holds a shared composable that draws nothing, for a slot that must stay empty.
 */
package xykj.lvzhi.ui.company

import androidx.compose.runtime.Composable

object `ComposableSingletons$CompanyItemKt` {

  // Empty content slot
  internal val lambda_1: @Composable () -> Unit = {
  }
}
