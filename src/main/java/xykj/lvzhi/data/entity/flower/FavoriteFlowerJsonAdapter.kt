/*
 * Converts FavoriteFlower objects to and from JSON objects using Moshi. Reading walks the object's
 * keys once and matches each against a fixed list of thirteen names. Matching values are decoded
 * as strings through one shared String adapter, and the object is built only after the closing
 * brace. Writing emits the same thirteen keys in the same order. Both directions depend on the
 * options list order matching the branch indices in fromJson.
 */
package xykj.lvzhi.data.entity.flower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteFlowerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteFlower>() {
  /**
   * selectName returns indexes in this order: 0 is "id" and 12 is "description". Reordering or
   * inserting a name here must be mirrored in fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "latinName",
      "alias", "title", "cover", "coverSrc", "author", "status", "hot", "createTime", "updateTime",
      "description")

  /**
   * One String adapter serves all thirteen properties; "id" is only the property name passed with
   * this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Returns a fixed label naming the target type, which helps identify this adapter in debugging
   * output.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FavoriteFlower").append(')') }

  /**
   * Each local starts as null, meaning "not yet seen". A key repeated in the input overwrites the
   * earlier value, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): FavoriteFlower {
    var id: String? = null
    var name: String? = null
    var latinName: String? = null
    var alias: String? = null
    var title: String? = null
    var cover: String? = null
    var coverSrc: String? = null
    var author: String? = null
    var status: String? = null
    var hot: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key fails at once with unexpectedNull, rather than being
        // treated like an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> latinName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latinName", "latinName", reader)
        3 -> alias = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("alias", "alias", reader)
        4 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        5 -> cover = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cover", "cover", reader)
        6 -> coverSrc = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coverSrc", "coverSrc", reader)
        7 -> author = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("author", "author", reader)
        8 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        9 -> hot = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hot", "hot", reader)
        10 -> createTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createTime", "createTime", reader)
        11 -> updateTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateTime", "updateTime", reader)
        12 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // selectName returned -1 for an unknown key. Both the name and its whole value,
          // including nested arrays or objects, must be consumed so the reader is positioned at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input ends in missingProperty, checked in argument order. An object
    // holding only "id" and "name" therefore fails on "latinName".
    return FavoriteFlower(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        latinName = latinName ?: throw Util.missingProperty("latinName", "latinName", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        coverSrc = coverSrc ?: throw Util.missingProperty("coverSrc", "coverSrc", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        hot = hot ?: throw Util.missingProperty("hot", "hot", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FavoriteFlower?) {
    // The exception is thrown before beginObject, so nothing is written to the writer for a null
    // value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the options order and with a non-null string, so the output always
    // contains all thirteen keys that fromJson requires.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("latinName")
    stringAdapter.toJson(writer, value_.latinName)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("coverSrc")
    stringAdapter.toJson(writer, value_.coverSrc)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("hot")
    stringAdapter.toJson(writer, value_.hot)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
