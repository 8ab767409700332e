package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Holds one shared instance per item lambda, so each item reuses the same object.
 */
internal object `ComposableSingletons$FlowerHerbaceousRouteKt` {
    /**
     * Plain composable lambdas: nothing is captured, so one shared instance is enough.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = { RefreshErrorLzhh() }

    /**
     * Passed as the lazy item's content, which receives the item scope.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = { RefreshLoadingLzhh() }

    /**
     * Shown when the list has no entries to display.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = { NoLzhh() }

    /**
     * The scope argument is unused. Each lambda only draws its status row.
     */
    internal var lambda_4: @Composable LazyItemScope.() -> Unit = { RefreshNotLoadingLzhh() }
}
