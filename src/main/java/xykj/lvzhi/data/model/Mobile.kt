/*
 * Holds one device's hardware, app version, location and usage-count fields as a Moshi JSON model
 * whose keys match the property names.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's JSON adapter at compile time. Every property is
 * non-null and has no default, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Mobile(
    @Json(name = "mobileId")
    val mobileId: String,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "sdk")
    val sdk: String,
    @Json(name = "mobileSystem")
    val mobileSystem: String,
    @Json(name = "eid")
    val eid: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "download")
    val download: String,
    @Json(name = "appVersion")
    val appVersion: Int,
    @Json(name = "area")
    val area: String,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "openCount")
    val openCount: Int,
    @Json(name = "lastTime")
    val lastTime: String,
    @Json(name = "firstTime")
    val firstTime: String,
    @Json(name = "description")
    val description: String,
)
