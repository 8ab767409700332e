/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package xykj.lvzhi.ui.mine.manage

private object ManageLocalFlowerNullContentType : (Any?) -> Nothing? {
    override operator fun invoke(p1: Any?): Nothing? = null
}
