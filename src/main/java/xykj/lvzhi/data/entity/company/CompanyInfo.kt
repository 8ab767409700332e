/*
 * Holds one company record as fourteen string fields, with equality and copying from the data
 * class and a generated serializer from the annotation.
 */
package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails if any key is missing or holds
 * null.
 */
@Serializable
data class CompanyInfo(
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
