/*
 * Converts between JSON objects and StringModel values, using an Int adapter for code and one
 * String adapter shared by data and msg. fromJson accepts the three keys in any order, skips
 * unknown ones, lets a repeated key overwrite its earlier value, and builds the model only once
 * all three are present and non-null. toJson always writes code, data and msg in that order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StringModel>() {
    /**
     * selectName maps code to 0, data to 1 and msg to 2, which matches the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "data")

    /**
     * The capacity is 21 prefix characters plus 11 for StringModel plus 1 for the parenthesis,
     * which makes 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StringModel").append(')') }

    override fun fromJson(reader: JsonReader): StringModel {
        var code: Int? = null
        var data_: String? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                1 -> {
                    // Error messages give the property as data_ and the JSON key as data, so a
                    // null or missing value is reported under both names.
                    data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
                        reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, and the checks run in the order code,
        // data, msg.
        return StringModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StringModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
