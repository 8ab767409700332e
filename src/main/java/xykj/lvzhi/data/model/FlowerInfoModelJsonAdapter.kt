/*
 * Converts FlowerInfoModel to and from JSON using Moshi. fromJson reads the three top-level keys
 * and passes the nested data object to the FlowerInfo adapter taken from the same Moshi instance.
 * It builds the model only after the object closes, and toJson writes the keys back in a fixed
 * order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlowerInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowerInfoModel>() {
    /**
     * selectName returns a key's index in this list, so when branches 0 to 2 depend on this order;
     * -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "code")

    private val flowerInfoAdapter: JsonAdapter<FlowerInfoModel.FlowerInfo> =
            moshi.adapter(FlowerInfoModel.FlowerInfo::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FlowerInfoModel {
        // These start as null so that, after the loop, a null means the key never appeared and is
        // reported as a missing property. An explicit JSON null is different: it is thrown inside
        // the loop as unexpected.
        var code: Int? = null
        var data_: FlowerInfoModel.FlowerInfo? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> data_ = flowerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                2 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlowerInfoModel(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlowerInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        flowerInfoAdapter.toJson(writer, value_.data)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the result length: 21 for the prefix, 15 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FlowerInfoModel").append(')')
    }
}
