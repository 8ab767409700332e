/*
 * Reads and writes the nested plant record of FlowerInfoModel as a JSON object with nine keys.
 * fromJson collects each known key into a local nullable variable and skips unknown ones. Only
 * after endObject does it check that all nine were seen before building the record. Text fields
 * share one String adapter and numeric fields share one Int adapter, both obtained from the Moshi
 * instance at construction, and toJson writes all nine keys in the same order as the options list.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlowerInfoModel_FlowerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowerInfoModel.FlowerInfo>() {
    /**
     * Key order fixes the selectName indexes, with brief at 0 and water at 8, so inserting a key
     * here shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief", "difficulty",
            "flowerId", "imageSrc", "ph", "sunshine", "temperature", "updateTime", "water")

    /**
     * Shared by all six text fields: brief, flowerId, imageSrc, ph, temperature and updateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brief")

    /**
     * Shared by the three numeric fields difficulty, sunshine and water; a JSON number with a
     * fraction or outside Int range makes it throw rather than round.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "difficulty")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FlowerInfoModel.FlowerInfo {
        // Null here means not yet seen; a duplicated key simply overwrites the earlier value, so
        // the last occurrence wins.
        var brief: String? = null
        var difficulty: Int? = null
        var flowerId: String? = null
        var imageSrc: String? = null
        var ph: String? = null
        var sunshine: Int? = null
        var temperature: String? = null
        var updateTime: String? = null
        var water: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief",
                        "brief", reader)
                1 -> difficulty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
                        "difficulty", reader)
                2 -> flowerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowerId",
                        "flowerId", reader)
                3 -> imageSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSrc",
                        "imageSrc", reader)
                4 -> ph = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ph", "ph",
                        reader)
                5 -> sunshine = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunshine",
                        "sunshine", reader)
                6 -> temperature = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("temperature", "temperature", reader)
                7 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                        "updateTime", reader)
                8 -> water = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("water",
                        "water", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. The first absent key in parameter order is the one
        // reported; for example, difficulty is reported when both difficulty and water are
        // missing.
        return FlowerInfoModel.FlowerInfo(
                brief = brief ?: throw Util.missingProperty("brief", "brief", reader),
                difficulty = difficulty ?: throw Util.missingProperty("difficulty", "difficulty",
                        reader),
                flowerId = flowerId ?: throw Util.missingProperty("flowerId", "flowerId", reader),
                imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
                ph = ph ?: throw Util.missingProperty("ph", "ph", reader),
                sunshine = sunshine ?: throw Util.missingProperty("sunshine", "sunshine", reader),
                temperature = temperature ?: throw Util.missingProperty("temperature", "temperature",
                        reader),
                updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime",
                        reader),
                water = water ?: throw Util.missingProperty("water", "water", reader)
        )
    }

    /**
     * A null record is rejected, and since every field is non-null, no key is ever written with a
     * null value.
     */
    override fun toJson(writer: JsonWriter, value_: FlowerInfoModel.FlowerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brief")
        stringAdapter.toJson(writer, value_.brief)
        writer.name("difficulty")
        intAdapter.toJson(writer, value_.difficulty)
        writer.name("flowerId")
        stringAdapter.toJson(writer, value_.flowerId)
        writer.name("imageSrc")
        stringAdapter.toJson(writer, value_.imageSrc)
        writer.name("ph")
        stringAdapter.toJson(writer, value_.ph)
        writer.name("sunshine")
        intAdapter.toJson(writer, value_.sunshine)
        writer.name("temperature")
        stringAdapter.toJson(writer, value_.temperature)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("water")
        intAdapter.toJson(writer, value_.water)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact result length: 21 characters for the prefix, 26 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FlowerInfoModel.FlowerInfo").append(')')
    }
}
