/*
 * Pairs a flower category type with the icon, title and value shown for it.
 */
package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable
import xykj.lvzhi.enums.FlowerCategoryType

/**
 * The generated serializer also needs FlowerCategoryType to be serializable.
 */
@Serializable
data class FlowerCategory(
    val flowerCategoryType: FlowerCategoryType,
    //花的显示图片
    val flowerCategoryIcon: Int,
    //花的显示名字
    val flowerCategoryTitle: String,
    //花的显示值
    val flowerCategoryValue: String
)
