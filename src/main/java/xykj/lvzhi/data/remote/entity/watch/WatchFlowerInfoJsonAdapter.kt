/*
 * Converts WatchFlowerInfo to and from a JSON object of fourteen string fields using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed name table and decodes its
 * value into a local variable. The object is built only after the closing brace, so every key must
 * be present with a non-null string. Writing emits the same fourteen keys in table order.
 */
package xykj.lvzhi.data.remote.entity.watch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchFlowerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WatchFlowerInfo>() {
  /**
   * The position of each name is the number selectName returns, so inserting or reordering a name
   * shifts every branch in fromJson; for example "city" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "brief", "imageSrc",
      "image", "country", "province", "city", "districtCounty", "streetTown", "communityVillage",
      "address", "createTime", "updateTime", "description")

  /**
   * One String adapter, fetched once at construction, serves all fourteen fields in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(WatchFlowerInfo)": 21 characters
   * for the prefix and its parenthesis, 15 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WatchFlowerInfo").append(')') }

  /**
   * Locals start as null, so after the loop a null means the key never appeared; a key given twice
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): WatchFlowerInfo {
    reader.beginObject()
    var id: String? = null
    var brief: String? = null
    var imageSrc: String? = null
    var image: String? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var districtCounty: String? = null
    var streetTown: String? = null
    var communityVillage: String? = null
    var address: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails here, while it is being read, instead of
        // being treated like an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> brief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief", "brief",
            reader)
        2 -> imageSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSrc",
            "imageSrc", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        5 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        6 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        7 -> districtCounty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "districtCounty", "districtCounty", reader)
        8 -> streetTown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetTown",
            "streetTown", reader)
        9 -> communityVillage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "communityVillage", "communityVillage", reader)
        10 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        11 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        12 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        13 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because selectName returned -1 without consuming the name, and
          // the value may be a whole nested object or array that must be passed over.
          reader.skipValue()
        }
      }
    }
    // The missing-key checks below run only after the whole object has been consumed.
    reader.endObject()
    // Missing keys are checked in constructor argument order, so if both "brief" and "city" are
    // absent, the error names "brief".
    return WatchFlowerInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        brief = brief ?: throw Util.missingProperty("brief", "brief", reader),
        imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        districtCounty = districtCounty ?: throw Util.missingProperty("districtCounty",
            "districtCounty", reader),
        streetTown = streetTown ?: throw Util.missingProperty("streetTown", "streetTown", reader),
        communityVillage = communityVillage ?: throw Util.missingProperty("communityVillage",
            "communityVillage", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * A null value_ is refused with an exception rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: WatchFlowerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are always written, so toJson output reads back through fromJson without a
    // missing-property error.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("brief")
    stringAdapter.toJson(writer, value_.brief)
    writer.name("imageSrc")
    stringAdapter.toJson(writer, value_.imageSrc)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("districtCounty")
    stringAdapter.toJson(writer, value_.districtCounty)
    writer.name("streetTown")
    stringAdapter.toJson(writer, value_.streetTown)
    writer.name("communityVillage")
    stringAdapter.toJson(writer, value_.communityVillage)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
