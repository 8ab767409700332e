/*
 * Converts JSON objects to and from WatchFlowerInfo with Moshi, treating all fourteen fields as
 * required, non-null strings. fromJson reads the object once, matches each name to its index in
 * the options table, and keeps each value in a local variable. It builds the object only after the
 * closing brace, and throws if any field never appeared. toJson writes the same fourteen names in
 * the same order, and one shared string adapter handles every field in both directions.
 */
package xykj.lvzhi.data.remote.entity.watchflower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import xykj.lvzhi.data.entity.watchflower.WatchFlowerInfo

class WatchFlowerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchFlowerInfo>() {
    /**
     * Each name's position here is its case number in fromJson's when, so this list and the
     * branches must change together. For example, "city" sits at index 6, so selectName returns 6
     * and the value lands in city.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "brief", "imageSrc",
            "image", "country", "province", "city", "districtCounty", "streetTown",
            "communityVillage", "address", "createTime", "updateTime", "description")

    /**
     * Built once and reused for every field in both reading and writing; the empty annotation set
     * asks for a plain string adapter with no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The capacity matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "WatchFlowerInfo" is 15, and ")" is 1, giving 37.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("WatchFlowerInfo").append(')')
        }

    /**
     * Every local starts null so a key that never appeared can be told apart after the loop. Keys
     * may come in any order, and a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): WatchFlowerInfo {
        var id: String? = null
        var brief: String? = null
        var imageSrc: String? = null
        var image: String? = null
        var country: String? = null
        var province: String? = null
        var city: String? = null
        var districtCounty: String? = null
        var streetTown: String? = null
        var communityVillage: String? = null
        var address: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, naming the property and the
                    // reader's path; a key that is absent altogether is caught only after the
                    // loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // The same rule applies to every branch below: a JSON null throws at once
                    // rather than leaving the field unset.
                    brief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief",
                            "brief", reader)

                }
                2 -> {
                    imageSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSrc", "imageSrc", reader)
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)

                }
                4 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)

                }
                5 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
                            "province", reader)

                }
                6 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)

                }
                7 -> {
                    districtCounty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtCounty",
                            "districtCounty", reader)

                }
                8 -> {
                    streetTown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetTown",
                            "streetTown", reader)

                }
                9 -> {
                    communityVillage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityVillage",
                            "communityVillage", reader)

                }
                10 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "address", reader)

                }
                11 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                            "createTime", reader)

                }
                12 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                            "updateTime", reader)

                }
                13 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped first,
                    // and then this drops its value, even a nested object or array, leaving the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the missing-field checks can only run after this, because
        // any key may still appear until the object ends.
        reader.endObject()
        // The checks run in declaration order, so the first absent field is the one reported. For
        // example, an object lacking both city and address fails on city.
        return WatchFlowerInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            brief = brief ?: throw Util.missingProperty("brief", "brief", reader),
            imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            districtCounty = districtCounty ?: throw Util.missingProperty("districtCounty", "districtCounty", reader),
            streetTown = streetTown ?: throw Util.missingProperty("streetTown", "streetTown", reader),
            communityVillage = communityVillage ?: throw Util.missingProperty("communityVillage", "communityVillage", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nulls must go
     * through the nullSafe wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: WatchFlowerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, in the same order as the options table, because
        // each property is a non-null string.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("brief")
        stringAdapter.toJson(writer, value_.brief)
        writer.name("imageSrc")
        stringAdapter.toJson(writer, value_.imageSrc)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("districtCounty")
        stringAdapter.toJson(writer, value_.districtCounty)
        writer.name("streetTown")
        stringAdapter.toJson(writer, value_.streetTown)
        writer.name("communityVillage")
        stringAdapter.toJson(writer, value_.communityVillage)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
