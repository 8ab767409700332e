/*
 * Holds four composable item lambdas with a LazyItemScope receiver as vals of one object, so every
 * read returns the same instance. None of them reads its scope or holds state, so they may be used
 * in any order.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Shared list items for the aquatic flower list: error, loading, empty and "no more" states.
 */
object `ComposableSingletons$FlowerAquaticRouteKt` {
  /**
   * Calls RefreshErrorLzhh with no arguments; the item scope goes unused.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshErrorLzhh()
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshLoadingLzhh()
  }

  /**
   * Like the other lambdas, it passes nothing through, so what it draws depends only on NoLzhh.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = @Composable {
    NoLzhh()
  }

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = @Composable {
    RefreshNotLoadingLzhh()
  }
}
