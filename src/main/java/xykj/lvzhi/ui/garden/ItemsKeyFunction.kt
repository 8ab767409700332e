/*
 * Maps a list index to the key computed from its item.
 */
package xykj.lvzhi.ui.garden

class ItemsKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
