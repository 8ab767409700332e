/*
 * Maps an index to the content type computed from the item at that position.
 */
package xykj.lvzhi.ui.mine.accountbook

private class AccountBookLzhhItemsContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
