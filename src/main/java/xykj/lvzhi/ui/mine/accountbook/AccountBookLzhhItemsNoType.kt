/*
 * Content-type function that returns null for any item passed in.
 */
package xykj.lvzhi.ui.mine.accountbook

private object AccountBookLzhhItemsNoType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
