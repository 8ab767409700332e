package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

// Cached composable lambdas for the list's status rows.
object `ComposableSingletons$FlowerIndoorRouteKt` {
    /**
     * Plain composable lambdas: each reads no outside state, so one shared instance is enough.
     */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = { RefreshErrorLzhh() }
    /**
     * Passed as the lazy item's content, which receives the item scope.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = { RefreshLoadingLzhh() }
    /**
     * This is a single shared instance for the empty-list row.
     */
    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = { NoLzhh() }
    /**
     * Being a stored object, it is not recreated when the list recomposes.
     */
    internal var `lambda-4`: @Composable LazyItemScope.() -> Unit = { RefreshNotLoadingLzhh() }
}
