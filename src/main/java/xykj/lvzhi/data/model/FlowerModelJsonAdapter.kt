/*
 * Converts FlowerModel to and from JSON through Moshi's streaming reader and writer, handing each
 * property to an adapter obtained once from the Moshi instance at construction. Reading accepts
 * keys in any order, skips unknown keys and throws when a key is null or absent; writing emits
 * code, data and msg in that order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlowerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowerModel>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay in step with
     * the branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val pageFlowerAdapter: JsonAdapter<FlowerModel.PageFlower> = moshi.adapter(FlowerModel.PageFlower::class.java, emptySet(),
	"data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String = "GeneratedJsonAdapter(FlowerModel)"

    override fun fromJson(reader: JsonReader): FlowerModel {
        var code: Int? = null

        var `data`: FlowerModel.PageFlower? = null

        var msg: String? = null


        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
            0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
		reader)

            1 -> `data` = pageFlowerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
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

        // Presence is checked only after the whole object is read, since keys may arrive in any
        // order.
        return FlowerModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            `data` = `data` ?: throw Util.missingProperty("data_", "data", reader),
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlowerModel?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("data")
        pageFlowerAdapter.toJson(writer, value_.`data`)

        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)

        writer.endObject()
    }
}
