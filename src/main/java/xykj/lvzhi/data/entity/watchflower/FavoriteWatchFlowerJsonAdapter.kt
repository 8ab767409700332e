/*
 * Converts FavoriteWatchFlower objects to and from JSON objects whose thirteen properties are all
 * JSON strings. fromJson matches each key against the options table and stores the value in a
 * nullable local. It skips keys it does not know. Only after the closing brace does it check that
 * every property arrived and build the object. toJson writes all thirteen keys in a fixed order,
 * and one shared String adapter reads and writes every value.
 */
package xykj.lvzhi.data.entity.watchflower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteWatchFlowerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteWatchFlower>() {
  /**
   * selectName returns a name's position in this list, so branch 0 is "id" and branch 12 is "hot".
   * Inserting or reordering a name shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title", "coverSrc",
      "cover", "status", "author", "longitude", "latitude", "createTime", "updateTime", "description",
      "hot")

  /**
   * This one String adapter is reused for all thirteen properties, both when reading and when
   * writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 19 for "FavoriteWatchFlower" and 1 for ")".
   */
  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("FavoriteWatchFlower").append(')') }

  public override fun fromJson(reader: JsonReader): FavoriteWatchFlower {
    // Each local starts as null, so after the loop a null value means that key never appeared in
    // the object.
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
        // An explicit JSON null throws unexpectedNull at once, which is a different error from a
        // missing key. If a key appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> coverSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverSrc",
            "coverSrc", reader)
        4 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        6 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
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
          // Skipping both the name and its value leaves the reader at the next key. Because of
          // this, extra fields such as {"foo":1} are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before any required-property check, so the reader
    // finishes the object even when an error follows.
    reader.endObject()
    // Properties are checked in the order listed here, and the first absent one throws. For
    // example, an object holding only "id" and "name" fails on "title".
    return FavoriteWatchFlower(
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

  public override fun toJson(writer: JsonWriter, value_: FavoriteWatchFlower?) {
    // A null value is rejected instead of being written as JSON null. Callers that need null
    // output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options table, so output from
    // toJson can be read back by fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("coverSrc")
    stringAdapter.toJson(writer, value_.coverSrc)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hot")
    stringAdapter.toJson(writer, value_.hot)
    writer.endObject()
  }
}
