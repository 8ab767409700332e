/*
 * Turns a per-item key lambda into an index-based one over items.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

internal class ItemKeySelector(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
