/*
 * Converts JSON objects to and from AccountBookLzhh with Moshi, mapping fifteen JSON keys to the
 * class's properties. Reading matches each key against a prebuilt options table and decodes its
 * value with one of four shared type adapters. Each property read clears one bit in a mask. A
 * complete object then goes to the primary constructor, and a partial one goes through a
 * default-argument constructor that is looked up by reflection and cached in a volatile field.
 * Writing emits every property in a fixed order under the same keys.
 */
package xykj.lvzhi.data.entity.mine.accountbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountBookLzhhJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountBookLzhh>() {
    /**
     * Each key's position here is the index that selectName returns and that the when branches in
     * fromJson switch on, so reordering this list without renumbering those branches would store
     * values in the wrong properties. The key create_Time is read into insertDateTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "title",
            "image", "purchase_count", "purchase_price", "selling_count", "selling_price", "flag",
            "company_name", "company_phone", "create_Time", "update_time", "description")

    /**
     * One String adapter serves all nine string properties; the property name passed is the first
     * one that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The Int, Double and Long adapters are requested for primitive types to match the
     * constructor's primitive parameters, and each serves two properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "purchaseCount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "purchasePrice")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "insertDateTime")

    /**
     * Filled on the first partial read and reused afterwards. If two threads race, both resolve
     * the same constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AccountBookLzhh>? = null

    /**
     * The capacity 37 equals the label's length (21 + 15 + 1 characters), so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountBookLzhh").append(')')
    }

    /**
     * A key that appears twice keeps its last value, and a missing key keeps its bit set in mask.
     * A present key holding JSON null throws through Util.unexpectedNull, which names both the
     * property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): AccountBookLzhh {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var title: String? = null
        var image: String? = null
        var purchaseCount: Int? = 0
        var purchasePrice: Double? = 0.0
        var sellingCount: Int? = 0
        var sellingPrice: Double? = 0.0
        var flag: String? = null
        var companyName: String? = null
        var companyPhone: String? = null
        var insertDateTime: Long? = 0
        var updateDateTime: Long? = 0
        var description: String? = null
        // Starts as all ones (-1). Reading a property clears its bit n, from 0 for id to 14 for
        // description, so a bit still set in 0..14 marks a property absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so skipValue must follow to
                    // keep the reader on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // The null check runs before the mask update, so a cleared bit always means a
                    // non-null value was stored.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    purchaseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseCount", "purchase_count", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    purchasePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchasePrice", "purchase_price", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    sellingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellingCount", "selling_count", reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    sellingPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellingPrice", "selling_price", reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName", "company_name", reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    companyPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyPhone", "company_phone", reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    insertDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insertDateTime", "create_Time", reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    updateDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDateTime", "update_time", reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 is -1 with bits 0 to 14 cleared, which happens only when all fifteen keys
        // were read. The casts below cannot fail because each bit is cleared right after a
        // non-null assignment.
        if (mask == 0xffff8000.toInt()) {
            // All properties were read, invoke the primary constructor directly.
            @Suppress("UNCHECKED_CAST")
            return AccountBookLzhh(
                    id = id as String,
                    code = code as String,
                    name = name as String,
                    title = title as String,
                    image = image as String,
                    purchaseCount = purchaseCount as Int,
                    purchasePrice = purchasePrice as Double,
                    sellingCount = sellingCount as Int,
                    sellingPrice = sellingPrice as Double,
                    flag = flag as String,
                    companyName = companyName as String,
                    companyPhone = companyPhone as String,
                    insertDateTime = insertDateTime as Long,
                    updateDateTime = updateDateTime as Long,
                    description = description as String)
        }
        // Some properties are missing; the synthetic constructor fills in their defaults from the mask.
        return constructorRef?.let {
            // The arguments follow the primary constructor's order, then the mask and a null
            // marker. For example, reading only id and code leaves mask at 0xfffffffc, so bits 2
            // to 14 make the constructor use the declared defaults for the other thirteen
            // parameters.
            it.newInstance(id,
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
                insertDateTime,
                updateDateTime,
                description,
                mask, null)
        } ?: run {
            // This parameter list must match the Kotlin default-argument constructor exactly: the
            // fifteen property types, an Int for the mask and the DefaultConstructorMarker class.
            // If the class's parameters no longer match, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<AccountBookLzhh> = AccountBookLzhh::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching skips the reflective lookup on later partial reads.
                    this.constructorRef = it
                }
            localConstructor.newInstance(id,
                code, name,
                title, image,
                purchaseCount,
                purchasePrice, sellingCount,
                sellingPrice,
                flag, companyName,
                companyPhone,
                insertDateTime, updateDateTime,
                description,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes all fifteen keys even when properties hold their defaults, so the output read back
     * through fromJson clears every mask bit and takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: AccountBookLzhh?) {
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
        // The key create_Time carries insertDateTime, matching the key fromJson reads it from.
        writer.name("create_Time")
        longAdapter.toJson(writer, value_.insertDateTime)
        writer.name("update_time")
        longAdapter.toJson(writer, value_.updateDateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
