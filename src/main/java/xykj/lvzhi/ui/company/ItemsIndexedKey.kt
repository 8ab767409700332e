/*
 * Adapts an (index, item) key function to index-only form by looking up the item.
 */
package xykj.lvzhi.ui.company

class ItemsIndexedKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
