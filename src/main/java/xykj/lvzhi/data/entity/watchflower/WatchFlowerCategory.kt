/*
 * Holds one category: its WatchFlowerCategoryType, a title string and a typeValue string,
 * serializable with kotlinx.serialization.
 */
package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable
import xykj.lvzhi.enums.WatchFlowerCategoryType

@Serializable
data class WatchFlowerCategory(
    val watchFlowerCategoryType: WatchFlowerCategoryType,
    /*标题*/
    val title: String,//标题
    val typeValue: String
)
