/*
 * Holds four reusable composable lambdas for lazy list items, one each for RefreshErrorLzhh,
 * RefreshLoadingLzhh, NoLzhh and RefreshNotLoadingLzhh. Each is built once from a fixed key,
 * receives an item scope it never reads, and is stored already cast to its callable function form.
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
 * The suppression covers the unchecked casts to Function3 of item scope, Composer and Int below.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FlowerFormaldehydeRouteKt` {
    /**
     * The key names this lambda's composition group. tracked = false skips recording its callers.
     */
    internal var lambda_1 = composableLambdaInstance(
        key = -1840547711,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshErrorLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The loading-state counterpart of lambda_1.
     */
    internal var lambda_2 = composableLambdaInstance(
        key = -1982343176,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshLoadingLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This draws NoLzhh and ignores its scope.
     */
    internal var lambda_3 = composableLambdaInstance(
        key = -2214402,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            NoLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This draws RefreshNotLoadingLzhh.
     */
    internal var lambda_4 = composableLambdaInstance(
        key = 901755733,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshNotLoadingLzhh()
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
