/*
 * Maps a flower to its id for use as a list item key.
 */
package xykj.lvzhi.ui.mine.manage

import xykj.lvzhi.data.local.entity.LocalFlower

private object ManageLocalFlowerIdKey : (LocalFlower) -> Any {
    override operator fun invoke(localFlower: LocalFlower) = localFlower.id
}
