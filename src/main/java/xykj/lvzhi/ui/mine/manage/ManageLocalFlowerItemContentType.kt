/*
 * Turns a per-flower content-type function into an index-based one by looking the flower up in
 * items.
 */
package xykj.lvzhi.ui.mine.manage

import xykj.lvzhi.data.local.entity.LocalFlower

private class ManageLocalFlowerItemContentType(
    private val contentType: (LocalFlower) -> Any?,
    private val items: List<LocalFlower>
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType.invoke(items[index])
}
