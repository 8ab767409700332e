/*
 * Holds four shared composable lambdas, each taking a lazy item scope and ignoring it, and drawing
 * one of RefreshErrorLzhh, RefreshLoadingLzhh, NoLzhh or RefreshNotLoadingLzhh. None of them
 * captures anything, so one instance per lambda can be handed to any list item.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Each lambda is cast to a three-argument function (item scope, Composer, Int), a cast the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FlowerDustRouteKt` {
    /**
     * The fixed key identifies this lambda's group to the composer. With tracked = false the
     * instance does not record where it was called.
     */
    internal var lambda_1 = composableLambdaInstance(
        key = 580857217,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshErrorLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This one has the same shape as lambda_1 and draws the loading view.
     */
    internal var lambda_2 = composableLambdaInstance(
        key = -550544648,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshLoadingLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The item scope is unused here as well.
     */
    internal var lambda_3 = composableLambdaInstance(
        key = -1328642818,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            NoLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This is the last of the four, for the not-loading state.
     */
    internal var lambda_4 = composableLambdaInstance(
        key = 174821461,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshNotLoadingLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
