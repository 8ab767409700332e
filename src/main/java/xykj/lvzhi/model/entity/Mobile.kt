/*
 * Holds one device record: brand, model, system and app version, identifiers, location
 * coordinates, open count and first and last times; only mobileId may be null.
 */
package xykj.lvzhi.model.entity

data class Mobile(
    val mobileId: String?,
    val brand: String,
    val model: String,
    val sdk: String,
    val mobileSystem: String,
    val eid: String,
    val uid: String,
    val download: String,
    val appVersion: Int,
    val area: String,
    val longitude: Double,
    val latitude: Double,
    val openCount: Int,
    val lastTime: String,
    val firstTime: String,
    val description: String
)
