/*
 * Holds one flower record, every field as a string, for kotlinx.serialization.
 */
package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the twelve keys is missing, since no property has a default.
 */
@Serializable
data class FlowerInfo(
    val id: String,
    val brief: String,
    val imageSrc: String,
    val image: String,
    val temperature: String,
    val sunshine: String,
    val water: String,
    val ph: String,
    val difficulty: String,
    val createTime: String,
    val updateTime: String,
    val description: String
)
