/*
 * Adapts an item-aware span function to the (scope, index) form that a lazy grid calls, fetching
 * the item from the list by index.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(private val span:(LazyGridItemSpanScope, index: Int, item: Any?) -> GridItemSpan,
                                private val items: List<Any?>) :
        (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope,index,items[index])
    }
}
