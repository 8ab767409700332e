/*
 * Turns a per-flower key function into an index-based one. The index must be a valid position in
 * items.
 */
package xykj.lvzhi.ui.mine.manage

import xykj.lvzhi.data.local.entity.LocalFlower

private class ManageLocalFlowerItemKey(
    private val key: (LocalFlower) -> Any,
    private val items: List<LocalFlower>
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key.invoke(items[index])
}
