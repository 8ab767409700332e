/*
 * Holds four composable item-content lambdas with a LazyItemScope receiver; each takes no input
 * and calls one composable from xykj.lvzhi.ui.common.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Since no lambda captures state, each is built once in this singleton and the same instance can
 * be reused.
 */
object `ComposableSingletons$FlowerWoodyRouteKt` {

    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        RefreshErrorLzhh()
    }

    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
        RefreshLoadingLzhh()
    }

    internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = {
        NoLzhh()
    }

    internal val lambda_4: @Composable (LazyItemScope.() -> Unit) = {
        RefreshNotLoadingLzhh()
    }
}
