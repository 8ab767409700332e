/*
 * Reads and writes the JSON object for WatchFlowerResult, which has string fields code and message
 * and an optional WatchFlower under data. While reading, a bit mask records which of the three
 * names were present. When all three were read, the normal constructor is called. Otherwise a
 * default-arguments constructor is found by reflection once, cached, and given the mask so it
 * fills in the missing fields. Writing always emits all three names in a fixed order.
 */
package xykj.lvzhi.data.remote.entity.watchflower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerResult

class WatchFlowerResultJsonAdapter(moshi: Moshi) : JsonAdapter<WatchFlowerResult>() {

    /**
     * The index order of these names must match the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    /**
     * One String adapter serves both code and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableWatchFlowerAdapter: JsonAdapter<WatchFlower?> = moshi.adapter(WatchFlower::class.java, emptySet(), "data")

    /**
     * Volatile so other threads see the cached constructor. If two threads race, the lookup just
     * runs twice and gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<WatchFlowerResult>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("WatchFlowerResult").append(')') }

    override fun fromJson(reader: JsonReader): WatchFlowerResult {
        var code: String? = null
        var message: String? = null
        var data: WatchFlower? = null
        // Bit 0 stands for code, bit 1 for message and bit 2 for data. It starts as all ones, and
        // a bit is cleared once its name has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null for code throws rather than being kept as a missing
                    // value.
                    if (code == null) throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike code and message, data accepts a JSON null.
                    data = nullableWatchFlowerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra server fields do no
                    // harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all three names were read.
        return if (mask == -8) {
            WatchFlowerResult(code!!, message!!, data)
        } else {
            // Not every field was present: use the synthetic default-arguments constructor
            val localConstructor: Constructor<WatchFlowerResult> = this.constructorRef
                ?: WatchFlowerResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, WatchFlower::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which properties take their default values. For
            // example, reading only code and message gives -1 & ~1 & ~2 = -4, so bit 2 is still
            // set and data takes its default.
            localConstructor.newInstance(code, message, data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WatchFlowerResult?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableWatchFlowerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
