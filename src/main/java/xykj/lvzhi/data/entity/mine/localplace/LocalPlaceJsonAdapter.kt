/*
 * Converts LocalPlace objects to and from JSON objects through Moshi, reading and writing every
 * property as a string. Reading walks the object once and matches each name against the options
 * table. Each value goes into a local variable, and the LocalPlace is built only after the whole
 * object has been consumed, so names may arrive in any order. Writing emits the properties in one
 * fixed order, which differs from the order of the constructor arguments.
 */
package xykj.lvzhi.data.entity.mine.localplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LocalPlace; every one of the seven fields is required and non-null when reading.
 */
class LocalPlaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalPlace>() {
  /**
   * The order of these names fixes the indexes matched in fromJson, so 0 is "id" and 6 is
   * "title".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cover",
      "insertDatetime", "updateDatetime", "description", "title")

  /**
   * One String adapter is shared by all fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Returns a fixed label; the 32 only presizes the buffer.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LocalPlace").append(')') }

  /**
   * A property given as JSON null fails at once through unexpectedNull, while a property that
   * never appears fails only after endObject through missingProperty. For example, {"name":null}
   * throws for name before the absent id is checked. If a name repeats, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): LocalPlace {
    var id: String? = null
    var name: String? = null
    var cover: String? = null
    var insertDatetime: String? = null
    var updateDatetime: String? = null
    var description: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
        3 -> insertDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insertDatetime", "insertDatetime", reader)
        4 -> updateDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDatetime", "updateDatetime", reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value of an unrecognized property must be skipped so the loop
          // lands on the next name; {"extra":[1,2],"id":"a"} skips the whole array.
          reader.skipValue()
        }
      }
    }
    // Closing the object before the missing checks leaves the reader past this object, even when a
    // check then throws.
    reader.endObject()
    // Named arguments make the constructor order, with title third, independent of the option
    // indexes. Checks run top to bottom, so when several properties are missing, id is reported
    // first.
    return LocalPlace(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        insertDatetime = insertDatetime ?: throw Util.missingProperty("insertDatetime",
            "insertDatetime", reader),
        updateDatetime = updateDatetime ?: throw Util.missingProperty("updateDatetime",
            "updateDatetime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Always writes all seven fields in a fixed order; a null value is rejected rather than written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LocalPlace?) {
    // This adapter is not null-safe by itself, so a null value stops here before anything is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("insertDatetime")
    stringAdapter.toJson(writer, value_.insertDatetime)
    writer.name("updateDatetime")
    stringAdapter.toJson(writer, value_.updateDatetime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
