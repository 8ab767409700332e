/*
 * Converts LocalLzhh values to and from a JSON object with eight string-valued keys, for use with
 * Moshi. fromJson reads the keys in whatever order they arrive and matches each against the
 * options table, which maps it to one of eight local variables. It builds the object only after
 * the whole JSON object has been consumed. toJson writes the same eight keys back in a fixed
 * order. Both directions share one String adapter, and every key is required and must not be null.
 */
package xykj.lvzhi.data.entity.mine.localplace.locallzhh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocalLzhhJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalLzhh>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson test (id is 0, description is 7), so reordering or inserting names
     * without renumbering those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "title",
        "cover",
        "localPlaceName",
        "insertDatetime",
        "updateDatetime",
        "description"
    )

    /**
     * One adapter serves all eight properties because each is a plain String with no qualifier
     * annotations; the "id" argument is only the field name Moshi passes along with the request.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LocalLzhh)"

    /**
     * Each local starts as null and is filled as its key is read; if a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LocalLzhh {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var cover: String? = null
        var localPlaceName: String? = null
        var insertDatetime: String? = null
        var updateDatetime: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                2 ->
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                3 ->
                    cover = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "cover",
                        "cover",
                        reader
                    )

                4 ->
                    localPlaceName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "localPlaceName",
                            "localPlaceName",
                            reader
                        )

                5 ->
                    insertDatetime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "insertDatetime",
                            "insertDatetime",
                            reader
                        )

                6 ->
                    updateDatetime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "updateDatetime",
                            "updateDatetime",
                            reader
                        )

                7 ->
                    description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "description",
                            "description",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after endObject, in constructor-argument order; for
        // {"id":"a"} the object is read fully, then missingProperty is thrown for name, the first
        // absent key.
        reader.endObject()
        return LocalLzhh(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            cover = cover ?: throw missingProperty("cover", "cover", reader),
            localPlaceName = localPlaceName ?: throw
            missingProperty(
                "localPlaceName",
                "localPlaceName",
                reader
            ),
            insertDatetime = insertDatetime ?: throw
            missingProperty("insertDatetime", "insertDatetime", reader),
            updateDatetime = updateDatetime ?: throw
            missingProperty("updateDatetime", "updateDatetime", reader),
            description = description ?: throw
            missingProperty("description", "description", reader)
        )
    }

    /**
     * Output key order is fixed as listed below, regardless of the order the keys had when the
     * object was parsed.
     */
    override fun toJson(writer: JsonWriter, value_: LocalLzhh?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("localPlaceName")
        stringAdapter.toJson(writer, value_.localPlaceName)
        writer.name("insertDatetime")
        stringAdapter.toJson(writer, value_.insertDatetime)
        writer.name("updateDatetime")
        stringAdapter.toJson(writer, value_.updateDatetime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
