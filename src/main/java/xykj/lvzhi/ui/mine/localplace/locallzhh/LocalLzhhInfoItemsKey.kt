/*
 * Adapts an (index, item) key function into an index-only key lambda by looking up items[index]
 * first.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

private class LocalLzhhInfoItemsKey(
            private val key: (Int, Any) -> Any,
            private val items: List<Any>,
        ) : (Int) -> Any {
            override fun invoke(p1: Int): Any = key(p1, items[p1])
        }
