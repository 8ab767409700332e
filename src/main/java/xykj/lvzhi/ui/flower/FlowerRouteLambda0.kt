/*
 * Wraps a composable body as a (Composer, Int) function. It holds seventeen no-argument actions, a
 * (String, String) callback, a HomeViewModel and two Int values. When invoked, it passes all of
 * them, then the composer and the Int flags it was given, to flowerRouteLambda0 in that order.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.runtime.Composer
import xykj.lvzhi.viewmodel.home.HomeViewModel

class FlowerRouteLambda0(
    private val action0: () -> Unit,
private val action1: () -> Unit,
private val action2: () -> Unit,
private val action3: () -> Unit,
private val action4: () -> Unit,
private val action5: () -> Unit,
private val action6: () -> Unit,
private val action7: () -> Unit,
private val action8: () -> Unit,
private val action9: () -> Unit,
private val action10: () -> Unit,
private val action11: () -> Unit,
private val action12: () -> Unit,
private val action13: () -> Unit,
private val action14: () -> Unit,
private val action15: () -> Unit,
private val action16: () -> Unit,
private val content: (String, String) -> Unit,
private val homeViewModel: HomeViewModel,
private val updatedHotFlowerFilters: Int,
private val updatedDisplayFlowers: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the active Composer and p2 the flags from the caller. Both are forwarded unchanged as
     * the last two arguments.
     */
    public override fun invoke(p1: Composer, p2: Int) {
        flowerRouteLambda0(action0, action1, action2, action3, action4, action5, action6, action7, action8, action9, action10, action11, action12, action13, action14, action15, action16, content, homeViewModel, updatedHotFlowerFilters, updatedDisplayFlowers, p1, p2,)
    }
}
