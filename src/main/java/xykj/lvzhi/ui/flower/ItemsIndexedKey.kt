/*
 * Adapts an (index, item) key function into an index-only one by first looking up the item at that
 * index.
 */
package xykj.lvzhi.ui.flower

class ItemsIndexedKey(
    private val key: Function2<Int, Any?, Any>,
private val items: List<Any?>
) : Function1<Int, Any?> {
    public override fun invoke(p1: Int): Any? {
        val item: Any? = items[p1]
        return key.invoke(p1, item)
    }
}
