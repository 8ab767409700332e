/*
 * Device record exchanged with the remote API through Moshi, with each JSON key mapped to a
 * same-named nullable String property. Every value, including the open count, coordinates and
 * timestamps, is kept as text, so callers must parse those values before doing arithmetic on them.
 */
package xykj.lvzhi.data.remote.entity.device

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a key missing from the JSON takes the Kotlin default (empty, "0" or
 * the fixed location text), while an explicit JSON null yields null, so readers must still handle
 * null.
 */
@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "brand")
    val brand: String? = "",
    @Json(name = "model")
    val model: String? = "",
    @Json(name = "mobileSystem")
    val mobileSystem: String? = "",
    @Json(name = "eid")
    val eid: String? = "",
    @Json(name = "uid")
    val uid: String? = "",
    @Json(name = "appDownloadType")
    val appDownloadType: String? = "",
    @Json(name = "appVersion")
    val appVersion: String? = "",
    @Json(name = "openCount")
    val openCount: String? = "0",
    @Json(name = "country")
    val country: String? = "中国",
    @Json(name = "province")
    val province: String? = "辽宁省",
    @Json(name = "city")
    val city: String? = "大连市",
    @Json(name = "districtCounty")
    val districtCounty: String? = "甘井子区",
    @Json(name = "streetTown")
    val streetTown: String? = "示例镇",
    @Json(name = "communityVillage")
    val communityVillage: String? = "示例村",
    @Json(name = "address")
    val address: String? = "示例小区1号",
    @Json(name = "longitude")
    val longitude: String? = "120.123456",
    @Json(name = "latitude")
    val latitude: String? = "38.123456",
    @Json(name = "createTime")
    val createTime: String? = "",
    @Json(name = "updateTime")
    val updateTime: String? = "",
    @Json(name = "description")
    val description: String? = ""
)
