/*
 * Converts UserFlowerModel to and from JSON in the same shape as a Moshi-generated adapter. The
 * constructor builds the name options and looks up one delegate adapter per field from the given
 * Moshi instance. fromJson matches each name to an index and stores the parsed value in a nullable
 * local. It then builds the model, throwing if any field was null or absent. toJson writes the
 * three fields in a fixed order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFlowerModelJsonAdapter : JsonAdapter<UserFlowerModel> {

    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>
    private val pageUserFlowerAdapter: JsonAdapter<UserFlowerModel.PageUserFlower>
    private val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi){
        // Name order must match the indices 0, 1 and 2 handled in fromJson, and reordering would
        // route values to the wrong adapter.
        options = JsonReader.Options.of("code","data","msg")

        intAdapter = moshi.adapter(Int::class.java, emptySet(), "code")
        pageUserFlowerAdapter = moshi.adapter(UserFlowerModel.PageUserFlower::class.java, emptySet(), "data")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "msg")
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserFlowerModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserFlowerModel {
        var code: Int? = null
        var pageUserFlower: UserFlowerModel.PageUserFlower? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position of the name in options. It returns -1 for any other name and
            // leaves that name unread.
            val selectName = reader.selectName(options)
            when(selectName){
                0 -> {
                    // An explicit JSON null throws at once rather than being stored. The same rule
                    // applies to data and msg.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    pageUserFlower = pageUserFlowerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                }
                -1 -> {
                    // unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared leaves its local null and throws missingProperty. If a key
        // repeats, the last value read wins.
        return UserFlowerModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = pageUserFlower ?: throw Util.missingProperty("data_", "data", reader),
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFlowerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options, and a null value is refused above.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        pageUserFlowerAdapter.toJson(writer, value_.data)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
