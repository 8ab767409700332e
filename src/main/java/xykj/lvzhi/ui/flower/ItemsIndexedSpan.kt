/*
 * Adapts a (scope, index, item) span function to the (scope, index) form by fetching the list item
 * at that index first.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan<T>(
    private val span: Function3<LazyGridItemSpanScope, Int, T, GridItemSpan>,
private val items: List<T>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    public override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        // An index outside the list fails here, before span is ever called.
        val item: T = items[p2]
        return span.invoke(p1, p2, item)
    }
}
