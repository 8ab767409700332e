/*
 * Draws RefreshErrorLzhh when called with a lazy item scope, which it ignores.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.RefreshErrorLzhh

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$FlowerHydroponicsRouteKt$1` {
    /**
     * As an operator, the object can be called like a lambda.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        RefreshErrorLzhh()
    }
}
