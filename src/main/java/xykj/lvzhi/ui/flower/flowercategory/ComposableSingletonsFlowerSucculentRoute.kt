/*
 * Holds only two lazy-list item bodies, one calling RefreshErrorLzhh and one RefreshLoadingLzhh.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh

object ComposableSingletonsFlowerSucculentRoute {
    /**
     * Each lambda is built once with the object and shared by every caller.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { RefreshErrorLzhh() }
    internal val lambda2: @Composable LazyItemScope.() -> Unit = { RefreshLoadingLzhh() }
}
