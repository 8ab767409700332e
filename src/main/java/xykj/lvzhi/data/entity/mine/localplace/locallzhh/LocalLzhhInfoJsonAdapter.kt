/*
 * Converts LocalLzhhInfo to and from a JSON object with Moshi. Reading matches each name against a
 * fixed option table and keeps each field in a nullable local. The record is built only after the
 * object is closed, so all seven keys must be present with non-null values. Writing always emits
 * all seven keys in the same order. The String fields share one adapter and type uses the
 * primitive Int adapter, both taken from the Moshi instance passed in.
 */
package xykj.lvzhi.data.entity.mine.localplace.locallzhh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalLzhhInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocalLzhhInfo>() {
    /**
     * selectName returns the index into this list, so the order must match the when branches in
     * fromJson: id is 0 and description is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "localLzhhId", "type",
        "content", "insertTime", "updateTime", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "type")

    /**
     * The capacity of 35 is the exact result length: 21 characters for the prefix with its opening
     * parenthesis, 13 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LocalLzhhInfo").append(')') }

    override fun fromJson(reader: JsonReader): LocalLzhhInfo {
        var id: String? = null
        var localLzhhId: String? = null
        var type: Int? = null
        var content: String? = null
        var insertTime: String? = null
        var updateTime: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once. If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> localLzhhId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localLzhhId", "localLzhhId", reader)
                2 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> insertTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insertTime", "insertTime", reader)
                5 -> updateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                6 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the whole object has been read: any local that is still
        // null throws missingProperty naming its key.
        reader.endObject()
        return LocalLzhhInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            localLzhhId = localLzhhId ?: throw Util.missingProperty("localLzhhId", "localLzhhId",
                reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            insertTime = insertTime ?: throw Util.missingProperty("insertTime", "insertTime",
                reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime",
                reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalLzhhInfo?) {
        // A null record is rejected instead of being written as JSON null. Callers with nullable
        // values must wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("localLzhhId")
        stringAdapter.toJson(writer, value_.localLzhhId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("insertTime")
        stringAdapter.toJson(writer, value_.insertTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
