/*
 * Keeps four lazy-list item bodies, each calling one shared composable with no arguments, for use
 * as lazy list item content.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

object ComposableSingletonsFlowerOutdoorRoute {
    /**
     * The object holds a single instance of each lambda, so every caller passes an identical
     * instance.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { RefreshErrorLzhh() }
    internal val lambda2: @Composable LazyItemScope.() -> Unit = { RefreshLoadingLzhh() }
    internal val lambda3: @Composable LazyItemScope.() -> Unit = { NoLzhh() }
    internal val lambda4: @Composable LazyItemScope.() -> Unit = { RefreshNotLoadingLzhh() }
}
