/*
 * Works like the other route wrapper but is built for the recommended flowers. Besides seventeen
 * actions and a (String, String) callback, it holds the recommended flowers twice: as lazy paging
 * items and as a plain list. It also holds three Int values. Invoking it forwards everything,
 * followed by the composer and flags, to flowerRouteLambda8.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.flower.Flower

class FlowerRouteLambda8(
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
private val recommendedFlowersPaging: LazyPagingItems<Flower>,
private val recommendedFlowers: List<Flower>,
private val updatedHotFlowerFilters: Int,
private val updatedDisplayFlowers: Int,
private val updatedRecommendedFlowersPaging: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order must match flowerRouteLambda8's parameter order, since several parameters
     * share a type and a swap would not be caught.
     */
    public override fun invoke(p1: Composer, p2: Int) {
        flowerRouteLambda8(action0, action1, action2, action3, action4, action5, action6, action7, action8, action9, action10, action11, action12, action13, action14, action15, action16, content, recommendedFlowersPaging, recommendedFlowers, updatedHotFlowerFilters, updatedDisplayFlowers, updatedRecommendedFlowersPaging, p1, p2,)
    }
}
