/*
 * Gives each index of the list a null content type.
 */
package xykj.lvzhi.ui.company

class ItemsIndexedContentType(private val items: List<Any?>) :
        (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
