package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh

/**
 * Shared list items for the dust flower list: error, loading and empty states.
 */
object `ComposableSingletons$FlowerDustRouteKt` {
  /**
   * Held once so recompositions reuse the instance; this list keeps only three state items, with
   * no fourth.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshErrorLzhh()
  }

  /**
   * Shown while a refresh is in progress.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshLoadingLzhh()
  }

  /**
   * Shown when the list has no items.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = @Composable {
    NoLzhh()
  }
}
