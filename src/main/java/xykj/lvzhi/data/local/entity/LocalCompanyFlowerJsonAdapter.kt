/*
 * Reads and writes LocalCompanyFlower as a JSON object with Moshi, mapping fifteen snake-case keys
 * to constructor parameters. fromJson walks the object once: the options table turns each key into
 * an index, one of four shared primitive adapters decodes the value, and that field's bit is
 * cleared in a mask. When every key was seen, the primary constructor is called. Otherwise a
 * default-arguments constructor is looked up by reflection, cached in constructorRef, and passed
 * the mask to mark which fields were absent. toJson writes all fifteen keys back in the same fixed
 * order.
 */
package xykj.lvzhi.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @Description: 用于将json数据转换为实体对象的类
 */
public class LocalCompanyFlowerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalCompanyFlower>() {
  /**
   * The key order matters because selectName returns a key's position here, and fromJson's when
   * branches are numbered to match. Reordering keys without renumbering the branches sends values
   * to the wrong field. The timestamp key is create_Time, with a capital T.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "title",
      "image", "purchase_count", "purchase_price", "selling_count", "selling_price", "flag",
      "company_name", "company_phone", "create_Time", "update_time", "description")

  /**
   * One String adapter serves all nine string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The Int, Double and Long adapters are built for primitive types, and each is shared by two
   * fields: the counts, the prices and the two timestamps.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "purchaseCount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "purchasePrice")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "insertDateTime")

  /**
   * Volatile makes a stored constructor visible to other threads; concurrent first calls may each
   * look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<LocalCompanyFlower>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LocalCompanyFlower").append(')')
    }

  override fun fromJson(reader: JsonReader): LocalCompanyFlower {
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var title: String? = null
    var image: String? = null
    // Numeric locals start at zero rather than null because a missing field is still passed to the
    // reflective constructor, and reflection cannot unbox null into a primitive parameter.
    var purchaseCount: Int? = 0
    var purchasePrice: Double? = 0.0
    var sellingCount: Int? = 0
    var sellingPrice: Double? = 0.0
    var flag: String? = null
    var companyName: String? = null
    var companyPhone: String? = null
    var createTime: Long? = 0L
    var updateTime: Long? = 0L
    var description: String? = null
    // Starts with every bit set, and each recognized key clears its own bit, from 0x1 for id up to
    // 0x4000 for description. A bit still set among the low fifteen means that field never
    // appeared.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key whose value is JSON null fails with the exception built by Util.unexpectedNull,
      // which names both the property and the key. Unknown keys fall to the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          purchaseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseCount",
              "purchase_count", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          purchasePrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("purchasePrice", "purchase_price", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sellingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellingCount",
              "selling_count", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          sellingPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sellingPrice", "selling_price", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("companyName", "company_name", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          companyPhone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("companyPhone", "company_phone", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          createTime = longAdapter.fromJson(reader) ?: throw
              // The error names insertDateTime, the constructor parameter this key feeds, rather
              // than the local createTime.
              Util.unexpectedNull("insertDateTime", "create_Time", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          updateTime = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateDateTime", "update_time", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fifteen fields were present: call the primary constructor directly.
    return if (mask0 == 0xffff8000.toInt()) {
      LocalCompanyFlower(
        id = id!!,
        code = code!!,
        name = name!!,
        title = title!!,
        image = image!!,
        purchaseCount = purchaseCount!!,
        purchasePrice = purchasePrice!!,
        sellingCount = sellingCount!!,
        sellingPrice = sellingPrice!!,
        flag = flag!!,
        companyName = companyName!!,
        companyPhone = companyPhone!!,
        insertDateTime = createTime!!,
        updateDateTime = updateTime!!,
        description = description!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<LocalCompanyFlower> =
          if (localConstructorRef == null) {
        // Kotlin's default-arguments constructor takes the fifteen parameter types in declaration
        // order, then an Int mask and the marker type. Any mismatch in type or order throws
        // NoSuchMethodException here.
        val newConstructorRef = LocalCompanyFlower::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructorRef
        newConstructorRef
      } else {
        localConstructorRef
      }
      // For example, if only image is missing, mask0 is 0xffff8010, and bit 0x10 marks image as
      // absent so the null passed for it is not used. The final null fills the marker slot.
      constructor.newInstance(
        id,
        code,
        name,
        title,
        image,
        purchaseCount,
        purchasePrice,
        sellingCount,
        sellingPrice,
        flag,
        companyName,
        companyPhone,
        createTime,
        updateTime,
        description,
        mask0,
        null
      )
    }
  }

  /**
   * This always writes all fifteen keys in options order. To write a null value, the adapter must
   * be wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: LocalCompanyFlower?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("purchase_count")
    intAdapter.toJson(writer, value_.purchaseCount)
    writer.name("purchase_price")
    doubleAdapter.toJson(writer, value_.purchasePrice)
    writer.name("selling_count")
    intAdapter.toJson(writer, value_.sellingCount)
    writer.name("selling_price")
    doubleAdapter.toJson(writer, value_.sellingPrice)
    writer.name("flag")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("company_name")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("company_phone")
    stringAdapter.toJson(writer, value_.companyPhone)
    // insertDateTime is written under create_Time, the same key fromJson reads, so the timestamp
    // survives a round trip.
    writer.name("create_Time")
    longAdapter.toJson(writer, value_.insertDateTime)
    writer.name("update_time")
    longAdapter.toJson(writer, value_.updateDateTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
