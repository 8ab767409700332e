/*
 * Maps a list index to the content type of its item.
 */
package xykj.lvzhi.ui.garden

class ItemsContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
