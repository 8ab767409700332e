/*
 * Converts LocalFlowerInfo to and from a JSON object with the keys id, localFlowerId, type,
 * content and insertTime, using Moshi. fromJson reads the object in one pass, keeping each
 * recognised value in a local. After the loop it checks the required values and builds the
 * instance. A bit mask records whether type was present, and it decides between the plain
 * constructor and a reflective one that fills defaults. toJson writes every property back under
 * the same keys.
 */
package xykj.lvzhi.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UncheckedCast")
public class LocalFlowerInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalFlowerInfo>() {
  /**
   * selectName returns the position of the matched key here, so this order must match the when
   * branches; "type" must stay at index 2 to reach the branch that clears its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "localFlowerId", "type",
      "content", "insertTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  /**
   * Looked up on the first decode that lacks type and reused afterwards; if two threads race, each
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LocalFlowerInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocalFlowerInfo").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LocalFlowerInfo {
    var localFlowerId: Long? = null
    // Every bit starts set, meaning "use the default"; only bit 2, the position of type among the
    // constructor parameters, is ever cleared.
    var mask0 = -1
    var id: Long? = null
    var type: Int = 0
    var content: String? = null
    var insertTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property fails here at once, while an absent key is only
          // reported after the loop.
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          localFlowerId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localFlowerId", "localFlowerId", reader)
        }
        2 -> {
          type = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          // Example: -1 and 0xfffffffb leaves 0xfffffffb, so bit 2 is clear and type counts as
          // supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "content", reader)
        }
        4 -> {
          insertTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insertTime", "insertTime", reader)
        }
      }
    }
    reader.endObject()
    // If type was absent, mask0 is still -1, and the defaults constructor ignores the placeholder
    // 0 and applies the class default.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocalFlowerInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          localFlowerId = localFlowerId ?: throw Util.missingProperty("localFlowerId",
              "localFlowerId", reader),
          type = type,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          insertTime = insertTime ?: throw Util.missingProperty("insertTime", "insertTime",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LocalFlowerInfo> = this.constructorRef ?:
          LocalFlowerInfo::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
              Int::class.java, String::class.java, String::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; mask0 tells the constructor which arguments
      // to replace with defaults.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          localFlowerId ?: throw Util.missingProperty("localFlowerId", "localFlowerId", reader),
          type,
          content ?: throw Util.missingProperty("content", "content", reader),
          insertTime ?: throw Util.missingProperty("insertTime", "insertTime", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LocalFlowerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("localFlowerId")
    longAdapter.toJson(writer, value_.localFlowerId)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("insertTime")
    stringAdapter.toJson(writer, value_.insertTime)
    writer.endObject()
  }
}
