/*
 * Converts FavoriteCompany to and from JSON objects with thirteen string fields, using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table by index and
 * reads every value through one shared String adapter. Unknown keys are skipped. Once the object
 * closes, it builds the entity, and fails if any field was absent or held an explicit JSON null.
 * toJson writes all thirteen fields in the same order as the options list and rejects a null
 * value.
 */
package xykj.lvzhi.data.entity.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for FavoriteCompany. **/
class FavoriteCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteCompany>() {
    /**
     * The order of these names fixes the index that selectName returns. The when branches 0 to 12
     * in fromJson depend on it, so inserting or reordering a name here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "title", "coverSrc", "cover", "status", "author",
        "longitude", "latitude", "createTime", "updateTime", "description", "hot"
    )
    /**
     * One String adapter is reused for all thirteen fields, even though it is looked up under the
     * field name "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteCompany)"

    override fun fromJson(reader: JsonReader): FavoriteCompany {
        reader.beginObject()
        // Every local starts as null, so after the loop a field that is still null means its key
        // never appeared in the object.
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var coverSrc: String? = null
        var cover: String? = null
        var status: String? = null
        var author: String? = null
        var longitude: String? = null
        var latitude: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var description: String? = null
        var hot: String? = null
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "extra" is consumed as a name and then its value, so
                    // extra fields are tolerated rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull at once, which is a different error
                // from a key that is missing. If a key appears twice, the later value overwrites
                // the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> coverSrc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coverSrc", "coverSrc", reader)
                4 -> cover = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "cover", reader)
                5 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> author = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)
                7 -> longitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                8 -> latitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                9 -> createTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                10 -> updateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                11 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                12 -> hot = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hot", "hot", reader)
            }
        }
        // The object is closed before any missing-field check, so the whole object has been
        // consumed when an error is raised.
        reader.endObject()
        // Each absent key throws missingProperty with its name. For example, an object with twelve
        // valid fields but no "hot" still fails here.
        return FavoriteCompany(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            coverSrc = coverSrc ?: throw Util.missingProperty("coverSrc", "coverSrc", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            hot = hot ?: throw Util.missingProperty("hot", "hot", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteCompany?) {
        // A nullable value has to go through nullSafe(), because this adapter refuses to write
        // null itself.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written on each call, in the same order as options.
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("coverSrc"); stringAdapter.toJson(writer, value_.coverSrc)
        writer.name("cover"); stringAdapter.toJson(writer, value_.cover)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("author"); stringAdapter.toJson(writer, value_.author)
        writer.name("longitude"); stringAdapter.toJson(writer, value_.longitude)
        writer.name("latitude"); stringAdapter.toJson(writer, value_.latitude)
        writer.name("createTime"); stringAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime"); stringAdapter.toJson(writer, value_.updateTime)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("hot"); stringAdapter.toJson(writer, value_.hot)
        writer.endObject()
    }
}
