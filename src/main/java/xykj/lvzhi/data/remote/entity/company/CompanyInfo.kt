/*
 * Describes one company record as carried in JSON: fourteen non-null String properties, each tied
 * by @Json to a key of the same name.
 */
package xykj.lvzhi.data.remote.entity.company

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generation supply the adapter, so a missing or null
 * value for any property fails parsing rather than falling back to a default.
 */
@JsonClass(generateAdapter = true)
data class CompanyInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "brief")
    val brief: String,
    @Json(name = "imageSrc")
    val imageSrc: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "districtCounty")
    val districtCounty: String,
    @Json(name = "streetTown")
    val streetTown: String,
    @Json(name = "communityVillage")
    val communityVillage: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "updateTime")
    val updateTime: String,
    @Json(name = "description")
    val description: String
)
