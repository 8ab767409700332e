/*
 * Converts LocalFlower to and from JSON with Moshi, reading the key "localPlace" into the
 * localPlaceName property and writing it back under that key. fromJson reads the object in one
 * pass into nullable locals. It rejects nulls for non-null properties as soon as they appear and
 * reports any required key still missing after the loop. title and description are optional: each
 * has a mask bit that is cleared once its key is read. The final mask picks either the plain
 * constructor or the cached reflective one that applies defaults.
 */
package xykj.lvzhi.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UncheckedCast")
public class LocalFlowerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalFlower>() {
  /**
   * These positions are the numbers matched in the when below; title must stay at 2 and
   * description at 7, because those indices are also their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title", "cover",
      "localPlace", "insertDatetime", "updateDatetime", "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Used only for title and description, the two properties that accept null; every other string
   * goes through stringAdapter, and a null from it is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<LocalFlower>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LocalFlower").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LocalFlower {
    var mask0 = -1
    var id: Long? = null
    var name: String? = null
    var title: String? = null
    var cover: String? = null
    // Named after the property, although the JSON key is "localPlace"; both names are passed to
    // the error helpers so that messages show each.
    var localPlaceName: String? = null
    var insertDatetime: String? = null
    var updateDatetime: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // An explicit "title": null still clears the bit, so it yields a null title rather than
          // the default, unlike an absent key.
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cover = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cover", "cover", reader)
        }
        4 -> {
          localPlaceName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localPlaceName", "localPlace", reader)
        }
        5 -> {
          insertDatetime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insertDatetime", "insertDatetime", reader)
        }
        6 -> {
          updateDatetime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("updateDatetime", "updateDatetime", reader)
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Clears bit 7 (0x80), the position of description among the constructor parameters.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // If both keys were read, -1 and 0xfffffffb and 0xffffff7f gives 0xffffff7b, so the direct
    // call runs. If only title was present, mask0 is 0xfffffffb and bit 7 stays set, so the
    // reflective call lets LocalFlower supply the default for description.
    if (mask0 == 0xffffff7b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocalFlower(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          title = title,
          cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
          localPlaceName = localPlaceName ?: throw Util.missingProperty("localPlaceName",
              "localPlace", reader),
          insertDatetime = insertDatetime ?: throw Util.missingProperty("insertDatetime",
              "insertDatetime", reader),
          updateDatetime = updateDatetime ?: throw Util.missingProperty("updateDatetime",
              "updateDatetime", reader),
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LocalFlower> = this.constructorRef ?:
          LocalFlower::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor order: the eight properties, then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          title,
          cover ?: throw Util.missingProperty("cover", "cover", reader),
          localPlaceName ?: throw Util.missingProperty("localPlaceName", "localPlace", reader),
          insertDatetime ?: throw Util.missingProperty("insertDatetime", "insertDatetime",
              reader),
          updateDatetime ?: throw Util.missingProperty("updateDatetime", "updateDatetime",
              reader),
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LocalFlower?) {
    // A null value is refused; callers that may pass null need the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    // A null title reaches the writer as a JSON null, which JsonWriter drops together with its
    // name unless serializeNulls is on; the same holds for description below.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("localPlace")
    stringAdapter.toJson(writer, value_.localPlaceName)
    writer.name("insertDatetime")
    stringAdapter.toJson(writer, value_.insertDatetime)
    writer.name("updateDatetime")
    stringAdapter.toJson(writer, value_.updateDatetime)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
