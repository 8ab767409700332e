/*
 * Keeps four composable lambdas for a lazy list's status rows. Each is built once, when the object
 * is first used, and then shared, so recomposition allocates no new lambda. Each lambda ignores
 * its LazyItemScope and calls one component with no arguments. The cast exposes the runtime shape:
 * the item scope, then the Composer and an Int of change flags.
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

// Cached composable lambdas for the list's status rows.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FlowerHydroponicsRouteKt` {
    /**
     * The key identifies this lambda's group in composition and differs from the other three keys.
     * tracked = false skips recording callers for invalidation, since the block reads no outside
     * state.
     */
    internal var `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = 112601315,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshErrorLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    internal var `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = -571344358,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshLoadingLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    internal var `lambda-3`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = 132391328,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                NoLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * Last of the four entries. Its key, like each key here, stays unique within this object.
     */
    internal var `lambda-4`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = -1042085705,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshNotLoadingLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
