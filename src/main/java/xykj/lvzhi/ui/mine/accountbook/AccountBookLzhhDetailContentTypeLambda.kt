/*
 * Lets callers ask for an item's content type by list position instead of by the item itself.
 */
package xykj.lvzhi.ui.mine.accountbook

import kotlin.jvm.internal.Lambda

class AccountBookLzhhDetailContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
