/*
 * Holds one record's text, image, location and timestamp fields as immutable strings that
 * kotlinx.serialization can encode and decode.
 */
package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present and non-null.
 */
@Serializable
data class WatchFlowerInfo(
    val id: String,
    val brief: String,
    val imageSrc: String,
    val image: String,
    val country: String,
    val province: String,
    val city: String,
    val districtCounty: String,
    val streetTown: String,
    val communityVillage: String,
    val address: String,
    val createTime: String,
    val updateTime: String,
    val description: String,
)
