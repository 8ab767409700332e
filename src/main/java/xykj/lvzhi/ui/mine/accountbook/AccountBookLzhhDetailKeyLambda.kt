/*
 * Maps a list position to a key by applying the per-item key function to items[index].
 */
package xykj.lvzhi.ui.mine.accountbook

import kotlin.jvm.internal.Lambda

class AccountBookLzhhDetailKeyLambda(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
