/*
 * Keeps the same four shared item lambdas as the aquatic object, each calling one composable with
 * no arguments. Each is built once with the object and reused on every read, and none depends on
 * list data or call order.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Shared list items for the bedroom flower list: error, loading, empty and "no more" states.
 */
object `ComposableSingletons$FlowerBedroomRouteKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshErrorLzhh()
  }

  /**
   * Calls RefreshLoadingLzhh with no arguments and ignores the LazyItemScope receiver.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshLoadingLzhh()
  }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = @Composable {
    NoLzhh()
  }

  /**
   * Calls RefreshNotLoadingLzhh with no arguments; no receiver members are used.
   */
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshNotLoadingLzhh()
  }
}
