/*
 * Holds four shared composable lambdas, one for each status row of a lazy list. Each is created
 * once, on first access to the object, and reused across recompositions instead of being rebuilt.
 * Every lambda discards its LazyItemScope and calls a single component with no arguments. The cast
 * gives each the runtime form that takes the item scope, the Composer and an Int of change flags.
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
object `ComposableSingletons$FlowerNewHouseRouteKt` {
    /**
     * The fixed key gives this lambda a stable identity in composition and differs from the other
     * keys. Untracked mode records no invoking scopes, because this block depends on no outside
     * state.
     */
    internal var `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = 948873025,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshErrorLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    internal var `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = 1483828664,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshLoadingLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    internal var `lambda-3`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = -824102466,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                NoLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * Final entry. It follows the same untracked, fixed-key pattern with its own distinct key.
     */
    internal var `lambda-4`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            key = -1887111659,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                RefreshNotLoadingLzhh()
            }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
