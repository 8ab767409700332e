/*
 * Maps a paged list of flowers between JSON and FlowerModel.PageFlower with Moshi. fromJson walks
 * the object's keys and matches each one against a fixed name table. Integer values go to one
 * shared Int adapter, and the "data" array goes to a List adapter that Moshi builds for Flower
 * items. All four properties are required and may not be null, and toJson writes them back in the
 * same order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlowerModel_PageFlowerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowerModel.PageFlower>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "data",
            "pageSize", "totalCount")

    /**
     * currentPage, pageSize and totalCount share this one Int adapter, and the last argument only
     * names the property in Moshi's messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "currentPage")

    /**
     * A parameterized List<Flower> type lets Moshi build a collection adapter that decodes each
     * element with whatever adapter it holds for Flower.
     */
    private val listOfFlowerAdapter: JsonAdapter<List<FlowerModel.PageFlower.Flower>> =
            moshi.adapter<List<FlowerModel.PageFlower.Flower>>(Types.newParameterizedType(List::class.java,
            FlowerModel.PageFlower.Flower::class.java), emptySet(), "data")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FlowerModel.PageFlower").append(')')
    }

    /**
     * Each local stays null until its key is read. A key given as JSON null throws at once, and a
     * key that never appears throws after the object closes. If a key repeats, the last value
     * wins, and a missing key fails the whole read: {"currentPage":1,"data":[],"pageSize":10}
     * fails on totalCount.
     */
    override fun fromJson(reader: JsonReader): FlowerModel.PageFlower {
        var currentPage: Int? = null
        var data_: List<FlowerModel.PageFlower.Flower>? = null
        var pageSize: Int? = null
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                1 -> data_ = listOfFlowerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                3 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so every key has been read before the checks
        // for missing properties run.
        return FlowerModel.PageFlower(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    /**
     * A null value throws here instead of writing JSON null; nullSafe() handles null before this
     * method is called.
     */
    override fun toJson(writer: JsonWriter, value_: FlowerModel.PageFlower?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfFlowerAdapter.toJson(writer, value_.data)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
