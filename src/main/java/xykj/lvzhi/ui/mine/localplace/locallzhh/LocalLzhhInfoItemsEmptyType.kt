/*
 * Content-type lambda for a lazy list that gives every index the same null type.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

private class LocalLzhhInfoItemsEmptyType(
            private val items: List<Any>,
        ) : (Int) -> Any? {
            // Items carry no content type.
            override fun invoke(p1: Int): Any? {
                // The value is discarded, but an out-of-range p1 still throws here.
                items[p1]
                return null
            }
        }
