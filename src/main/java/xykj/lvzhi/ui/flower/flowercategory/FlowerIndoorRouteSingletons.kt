package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

// Cached composable lambdas for the list's status rows.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FlowerIndoorRouteKt` {
    /**
     * The key must stay unique among these four lambdas so their groups in the composition stay
     * apart. Untracked is enough because the block reads no outside state.
     */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
            key = 1944198113,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshErrorLzhh()
            }
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * The cast lets callers pass the Composer and the Int flags parameter directly.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
            key = -383732264,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshLoadingLzhh()
            }
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * This is a single shared instance for the empty-list row.
     */
    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
            key = 594504926,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                NoLzhh()
            }
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * Being a stored object, it is not recreated when the list recomposes.
     */
    internal var `lambda-4`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
            key = 106493109,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshNotLoadingLzhh()
            }
    ) as @Composable LazyItemScope.() -> Unit
}
