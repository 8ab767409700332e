/*
 * Converts between JSON objects and Mobile values. The three value adapters are obtained once from
 * the Moshi instance when the adapter is built, and are reused for every read and write. fromJson
 * walks the object's keys in whatever order they arrive and sends each value to the String, Int or
 * Double adapter. It builds a Mobile only after the whole object has been consumed, and all 16
 * keys must be present and non-null. toJson writes the same 16 keys back in one fixed order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state, so one instance can serve any number of reads and writes; only the
 * three delegate adapters are kept as fields.
 */
class MobileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mobile>() {
    /**
     * The position of each name here is the index that selectName returns: mobileId is 0,
     * appVersion is 8 and description is 15. Reordering or inserting a name shifts these indexes,
     * so the branches in fromJson would then have to be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileId", "brand", "model",
        "sdk", "mobileSystem", "eid", "uid", "download", "appVersion", "area", "longitude",
        "latitude", "openCount", "lastTime", "firstTime", "description")

    /**
     * This one String adapter serves all twelve string fields, not just mobileId; the name passed
     * here does not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mobileId")

    /**
     * Shared by both integer fields, appVersion and openCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "appVersion")

    /**
     * Shared by both floating-point fields, longitude and latitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "longitude")

    /**
     * The capacity equals the exact output length: 21 characters for the prefix, 6 for Mobile and
     * 1 for the closing parenthesis gives 28.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Mobile").append(')') }

    /**
     * Every local starts as null to mean "not seen yet". A key that appears twice is simply
     * assigned again, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Mobile {
        var mobileId: String? = null
        var brand: String? = null
        var model: String? = null
        var sdk: String? = null
        var mobileSystem: String? = null
        var eid: String? = null
        var uid: String? = null
        var download: String? = null
        var appVersion: Int? = null
        var area: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var openCount: Int? = null
        var lastTime: String? = null
        var firstTime: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, so the key "area" selects branch 9. Any name
            // outside the list gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value, including nested objects or
                    // arrays, keeps the reader positioned at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but holds JSON null fails right here, with the
                    // reader's path. A key that is absent is only detected after the loop, through
                    // missingProperty.
                    mobileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobileId", "mobileId", reader)
                }
                1 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                        "brand", reader)
                }
                2 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                        "model", reader)
                }
                3 -> {
                    sdk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdk", "sdk",
                        reader)
                }
                4 -> {
                    mobileSystem = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("mobileSystem", "mobileSystem", reader)
                }
                5 -> {
                    eid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eid", "eid",
                        reader)
                }
                6 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                }
                7 -> {
                    download = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "download", "download", reader)
                }
                8 -> {
                    appVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion", "appVersion", reader)
                }
                9 -> {
                    area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
                        "area", reader)
                }
                10 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader)
                }
                11 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader)
                }
                12 -> {
                    openCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openCount", "openCount", reader)
                }
                13 -> {
                    lastTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastTime", "lastTime", reader)
                }
                14 -> {
                    firstTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstTime", "firstTime", reader)
                }
                15 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                }
            }
        }
        // The object must be closed before the checks below, so a missing key is reported only
        // after the entire object has been read.
        reader.endObject()
        // Each field that was never assigned throws missingProperty. The checks run in argument
        // order, so the first absent field in this list is the one reported.
        return Mobile(
            mobileId = mobileId ?: throw Util.missingProperty("mobileId", "mobileId", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            sdk = sdk ?: throw Util.missingProperty("sdk", "sdk", reader),
            mobileSystem = mobileSystem ?: throw Util.missingProperty("mobileSystem",
                "mobileSystem", reader),
            eid = eid ?: throw Util.missingProperty("eid", "eid", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            download = download ?: throw Util.missingProperty("download", "download", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion",
                reader),
            area = area ?: throw Util.missingProperty("area", "area", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            openCount = openCount ?: throw Util.missingProperty("openCount", "openCount", reader),
            lastTime = lastTime ?: throw Util.missingProperty("lastTime", "lastTime", reader),
            firstTime = firstTime ?: throw Util.missingProperty("firstTime", "firstTime", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    /**
     * Every property is written unconditionally in the order listed, regardless of the key order
     * the object was read with.
     */
    override fun toJson(writer: JsonWriter, value_: Mobile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileId")
        stringAdapter.toJson(writer, value_.mobileId)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("sdk")
        stringAdapter.toJson(writer, value_.sdk)
        writer.name("mobileSystem")
        stringAdapter.toJson(writer, value_.mobileSystem)
        writer.name("eid")
        stringAdapter.toJson(writer, value_.eid)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("download")
        stringAdapter.toJson(writer, value_.download)
        writer.name("appVersion")
        intAdapter.toJson(writer, value_.appVersion)
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("openCount")
        intAdapter.toJson(writer, value_.openCount)
        writer.name("lastTime")
        stringAdapter.toJson(writer, value_.lastTime)
        writer.name("firstTime")
        stringAdapter.toJson(writer, value_.firstTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
