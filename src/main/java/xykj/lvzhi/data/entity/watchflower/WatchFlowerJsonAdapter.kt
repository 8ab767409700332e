/*
 * Converts a WatchFlower to and from a JSON object whose thirteen properties are all strings,
 * using Moshi's streaming reader and writer. Reading collects each known property into a nullable
 * local and skips unknown names. Once the closing brace is consumed, it builds the object. Every
 * property must be present and non-null, or reading throws Moshi's JsonDataException. Writing
 * emits the same thirteen names in a fixed order.
 */
package xykj.lvzhi.data.entity.watchflower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only at construction to obtain the String adapter; no other state is kept between
 * calls.
 */
internal class WatchFlowerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WatchFlower>() {
  /**
   * Names match by position: index 0 is id and 12 is hot, so this order must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title",
      "coverSrc", "cover", "status", "author", "longitude", "latitude", "createTime", "updateTime",
      "description", "hot")

  /**
   * One String adapter serves all thirteen properties; the "id" argument is the field name Moshi
   * puts in errors raised by this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"WatchFlower"})"

  /**
   * Duplicate keys are accepted, and a later value overwrites an earlier one. Missing-property
   * checks run only after endObject, in constructor order. For example, {"id":"1"} fails on name,
   * the first absent field.
   */
  override fun fromJson(reader: JsonReader): WatchFlower {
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once through unexpectedNull rather than at construction, so
        // {"id":null} reports id as null, not as missing.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> coverSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverSrc",
            "coverSrc", reader)
        4 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        6 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)
        7 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        8 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        9 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        10 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        11 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        12 -> hot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hot", "hot", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so skipName must come
          // before skipValue. Nested objects or arrays under that name are skipped whole.
          reader.skipValue()
        }
      }
    }
    // This must follow the loop so the reader ends up positioned after this object for any
    // enclosing parse.
    reader.endObject()
    return WatchFlower(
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
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        hot = hot ?: throw Util.missingProperty("hot", "hot", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WatchFlower?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is always written, so the output carries all thirteen names that fromJson
    // requires, and the round trip succeeds.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("coverSrc")
    stringAdapter.toJson(writer, value.coverSrc)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("author")
    stringAdapter.toJson(writer, value.author)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("hot")
    stringAdapter.toJson(writer, value.hot)
    writer.endObject()
  }
}
