/*
 * Pairs a FlowerCategoryType with a title and a type value string.
 */
package xykj.lvzhi.data.remote.entity.flower

import xykj.lvzhi.enums.FlowerCategoryType

data class FlowerCategory(
    val flowerCategoryType: FlowerCategoryType,
    val title: String,
    val typeValue: String
)
