/*
 * Maps a single flower record between JSON and FlowerModel.PageFlower.Flower with Moshi. fromJson
 * reads thirteen keys: ten text values through one String adapter and showHot, showIndex and state
 * through one Int adapter. Every key is required and may not be null, and unknown keys are
 * skipped. toJson writes all thirteen keys in the same order as the name table, so a round trip
 * keeps the key order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlowerModel_PageFlower_FlowerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowerModel.PageFlower.Flower>() {
    /**
     * The position of each name is the index that selectName returns, so adding a property means a
     * new entry here, a matching branch in fromJson and a constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alias", "createTime",
            "description", "flowerId", "latinName", "name", "showHot", "showIndex", "state",
            "thumbSrc", "title", "updateTime", "userWho")

    /**
     * All ten text fields share this adapter, and the "alias" label is only used in Moshi's
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "alias")

    /**
     * showHot, showIndex and state share this adapter, so a value that doesn't fit an Int, such as
     * 1.5, fails the read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "showHot")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FlowerModel.PageFlower.Flower").append(')')
    }

    /**
     * Fields such as createTime and updateTime stay as the raw strings from the JSON, and nothing
     * parses them here. Like the page adapter, a key present as null throws unexpectedNull at
     * once: {"alias":"a", …, "state":null} stops at state. A key that is absent is only reported
     * after endObject.
     */
    override fun fromJson(reader: JsonReader): FlowerModel.PageFlower.Flower {
        var alias: String? = null
        var createTime: String? = null
        var description: String? = null
        var flowerId: String? = null
        var latinName: String? = null
        var name: String? = null
        var showHot: Int? = null
        var showIndex: Int? = null
        var state: Int? = null
        var thumbSrc: String? = null
        var title: String? = null
        var updateTime: String? = null
        var userWho: String? = null
        // beginObject throws if the next token isn't an object, so a bare string or an array is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the name table give -1 and are consumed without being stored, which
            // lets the server add fields without breaking this adapter.
            when (reader.selectName(options)) {
                0 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
                1 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> flowerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowerId", "flowerId", reader)
                4 -> latinName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latinName", "latinName", reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // The value is converted to an Int, and the JSON null check runs before the value
                // is stored.
                6 -> showHot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHot", "showHot", reader)
                7 -> showIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showIndex", "showIndex", reader)
                8 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                9 -> thumbSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbSrc", "thumbSrc", reader)
                10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                11 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                12 -> userWho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userWho", "userWho", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here checks the structure; the checks for missing properties in the
        // constructor call below come only after it.
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names the
        // first absent one in this list.
        return FlowerModel.PageFlower.Flower(
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                    reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            flowerId = flowerId ?: throw Util.missingProperty("flowerId", "flowerId", reader),
            latinName = latinName ?: throw Util.missingProperty("latinName", "latinName", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            showHot = showHot ?: throw Util.missingProperty("showHot", "showHot", reader),
            showIndex = showIndex ?: throw Util.missingProperty("showIndex", "showIndex", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            thumbSrc = thumbSrc ?: throw Util.missingProperty("thumbSrc", "thumbSrc", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime",
                    reader),
            userWho = userWho ?: throw Util.missingProperty("userWho", "userWho", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable callers must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FlowerModel.PageFlower.Flower?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including empty strings and zeros, because the Kotlin types
        // are non-null and nothing is skipped.
        writer.beginObject()
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("flowerId")
        stringAdapter.toJson(writer, value_.flowerId)
        writer.name("latinName")
        stringAdapter.toJson(writer, value_.latinName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("showHot")
        intAdapter.toJson(writer, value_.showHot)
        writer.name("showIndex")
        intAdapter.toJson(writer, value_.showIndex)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("thumbSrc")
        stringAdapter.toJson(writer, value_.thumbSrc)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("userWho")
        stringAdapter.toJson(writer, value_.userWho)
        writer.endObject()
    }
}
