package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Holds one shared instance per item lambda, so each item reuses the same object.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FlowerHerbaceousRouteKt` {
    /**
     * tracked = false because nothing is captured. Changing a key remaps this group's remembered
     * state.
     */
    internal var lambda_1 = composableLambdaInstance(
        key = 66092385,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshErrorLzhh()
        },
    ) as @Composable LazyItemScope.() -> Unit

    /**
     * The cast adds the Composer and Int change-flag parameters that the lazy item slot expects.
     */
    internal var lambda_2 = composableLambdaInstance(
        key = 1334653016,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshLoadingLzhh()
        },
    ) as @Composable LazyItemScope.() -> Unit

    /**
     * Shown when the list has no entries to display.
     */
    internal var lambda_3 = composableLambdaInstance(
        key = -1060142754,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            NoLzhh()
        },
    ) as @Composable LazyItemScope.() -> Unit

    /**
     * The scope argument is unused. Each lambda only draws its status row.
     */
    internal var lambda_4 = composableLambdaInstance(
        key = 1186677301,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            RefreshNotLoadingLzhh()
        },
    ) as @Composable LazyItemScope.() -> Unit
}
