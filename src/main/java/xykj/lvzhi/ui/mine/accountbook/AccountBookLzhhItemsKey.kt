/*
 * Maps an index to the key computed from the item there.
 */
package xykj.lvzhi.ui.mine.accountbook

private class AccountBookLzhhItemsKey(
   private val key: (Any) -> Any,
   private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
