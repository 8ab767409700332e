/*
 * Converts CompanyInfo to and from a JSON object. fromJson matches each key against a fixed
 * options table, keeps each value in a nullable local, and builds the object only after the
 * closing brace, so keys may arrive in any order. toJson writes all fourteen keys in one fixed
 * order. Both directions share a single String adapter obtained from the Moshi instance at
 * construction.
 */
package xykj.lvzhi.data.remote.entity.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyInfo>() {
    /**
     * Positions 0 to 13 are the branch numbers in fromJson's when. Inserting or reordering a name
     * shifts every later index, so the table and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "brief", "imageSrc", "image", "country", "province", "city", "districtCounty",
            "streetTown", "communityVillage", "address", "createTime", "updateTime", "description")

    /**
     * Every property is a non-null String, so this one adapter serves all fourteen fields. The
     * empty set requests no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "CompanyInfo" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CompanyInfo").append(')')
    }

    /**
     * A local that is still null after the loop means its key never appeared. An explicit JSON
     * null never reaches these locals, because it throws inside the loop.
     */
    override fun fromJson(reader: JsonReader): CompanyInfo {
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
            // A duplicate key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A present key whose value is JSON null fails here with unexpectedNull. This is a
                // different error from the missingProperty thrown later for an absent key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> brief =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief", "brief", reader)
                2 -> imageSrc = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageSrc", "imageSrc", reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                        reader)
                4 -> country =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                5 -> province =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province", reader)
                6 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                        reader)
                7 -> districtCounty = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("districtCounty", "districtCounty", reader)
                8 -> streetTown = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("streetTown", "streetTown", reader)
                9 -> communityVillage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("communityVillage", "communityVillage", reader)
                10 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                        reader)
                11 -> createTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createTime", "createTime", reader)
                12 -> updateTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updateTime", "updateTime", reader)
                13 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name. For {"extra": 5}, skipName
                    // consumes "extra" and skipValue consumes 5, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so the error names the first one missing. For
        // input {"id":"1"}, the failure reports brief.
        return CompanyInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            brief = brief ?: throw Util.missingProperty("brief", "brief", reader),
            imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            districtCounty = districtCounty ?: throw Util.missingProperty("districtCounty",
                    "districtCounty", reader),
            streetTown = streetTown ?: throw Util.missingProperty("streetTown", "streetTown", reader),
            communityVillage = communityVillage ?: throw
                    Util.missingProperty("communityVillage", "communityVillage", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyInfo?) {
        // A null value is rejected instead of being written as JSON null. Callers that need null
        // output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed by these calls, whatever order the parsed input had.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("imageSrc")
        stringAdapter.toJson(writer, value.imageSrc)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("districtCounty")
        stringAdapter.toJson(writer, value.districtCounty)
        writer.name("streetTown")
        stringAdapter.toJson(writer, value.streetTown)
        writer.name("communityVillage")
        stringAdapter.toJson(writer, value.communityVillage)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value.updateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
