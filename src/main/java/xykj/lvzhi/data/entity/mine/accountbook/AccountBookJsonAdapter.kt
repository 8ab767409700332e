/*
 * Converts AccountBook values to and from JSON objects through Moshi's streaming reader and
 * writer. Reading walks the object's names once and matches each against a fixed option table by
 * index. Each value is decoded with a shared String, Int or Double adapter and held in a nullable
 * local until the object closes. Only then is the AccountBook built, so all sixteen properties
 * must have appeared. Writing emits the same sixteen names in a fixed order, using the same three
 * adapters, which are looked up once from the constructor's Moshi and reused for every call.
 */
package xykj.lvzhi.data.entity.mine.accountbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountBookJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountBook>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson are keyed on it. "purchaseCount" sits at position 5 and is handled by branch 5, so
     * inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "code", "name", "title", "image", "purchaseCount", "purchasePrice", "sellingCount",
            "sellingPrice", "flag", "lzhhCompanyName", "lzhhPrincipalName", "lzhhCompanyPhone",
            "insertDateTime", "updateDateTime", "description")

    /**
     * One String adapter serves all twelve text properties. The trailing "id" is only the property
     * name handed to the lookup, not a restriction to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by purchaseCount and sellingCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "purchaseCount")

    /**
     * Shared by purchasePrice and sellingPrice.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "purchasePrice")

    /**
     * Fails rather than returning partial data. An explicit JSON null for any known name throws at
     * once through unexpectedNull. A name that never appears throws after the object closes
     * through missingProperty. If a name repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): AccountBook {
        // Null in these locals means only "not seen yet". A decoded null never reaches them,
        // because every assignment is null-checked first.
        var id: String? = null
        var purchaseCount: Int? = null
        var purchasePrice: Double? = null
        var sellingCount: Int? = null
        var sellingPrice: Double? = null
        var code: String? = null
        var name: String? = null
        var title: String? = null
        var image: String? = null
        var flag: String? = null
        var lzhhCompanyName: String? = null
        var lzhhPrincipalName: String? = null
        var lzhhCompanyPhone: String? = null
        var insertDateTime: String? = null
        var updateDateTime: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the option index of the current name, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                5 -> purchaseCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchaseCount", "purchaseCount", reader)
                6 -> purchasePrice = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchasePrice", "purchasePrice", reader)
                7 -> sellingCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sellingCount", "sellingCount", reader)
                8 -> sellingPrice = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sellingPrice", "sellingPrice", reader)
                9 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
                        "flag", reader)
                10 -> lzhhCompanyName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lzhhCompanyName", "lzhhCompanyName", reader)
                11 -> lzhhPrincipalName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lzhhPrincipalName", "lzhhPrincipalName", reader)
                12 -> lzhhCompanyPhone = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lzhhCompanyPhone", "lzhhCompanyPhone", reader)
                13 -> insertDateTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("insertDateTime", "insertDateTime", reader)
                14 -> updateDateTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updateDateTime", "updateDateTime", reader)
                15 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested object or array, so the next
                    // loop pass starts at a name. Skipping only the name would leave its value to
                    // be read as the next name.
                    reader.skipValue()
                }
            }
        }
        // Construction waits until the closing brace is consumed. Properties may therefore arrive
        // in any order, and every name the object holds is seen before the required checks run.
        reader.endObject()
        // The checks run in constructor argument order, so the first absent property in that order
        // is the one reported. For example, an object lacking both "title" and "flag" fails on
        // "title".
        return AccountBook(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                purchaseCount = purchaseCount ?: throw Util.missingProperty("purchaseCount",
                        "purchaseCount", reader),
                purchasePrice = purchasePrice ?: throw Util.missingProperty("purchasePrice",
                        "purchasePrice", reader),
                sellingCount = sellingCount ?: throw Util.missingProperty("sellingCount",
                        "sellingCount", reader),
                sellingPrice = sellingPrice ?: throw Util.missingProperty("sellingPrice",
                        "sellingPrice", reader),
                flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
                lzhhCompanyName = lzhhCompanyName ?:
                        throw Util.missingProperty("lzhhCompanyName", "lzhhCompanyName", reader),
                lzhhPrincipalName = lzhhPrincipalName ?:
                        throw Util.missingProperty("lzhhPrincipalName", "lzhhPrincipalName", reader),
                lzhhCompanyPhone = lzhhCompanyPhone ?:
                        throw Util.missingProperty("lzhhCompanyPhone", "lzhhCompanyPhone", reader),
                insertDateTime = insertDateTime ?: throw Util.missingProperty("insertDateTime",
                        "insertDateTime", reader),
                updateDateTime = updateDateTime ?: throw Util.missingProperty("updateDateTime",
                        "updateDateTime", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; the message points to
     * nullSafe for that case. Every property is written, in the same order as the option table, so
     * output read back through fromJson passes all its required checks.
     */
    public override fun toJson(writer: JsonWriter, value_: AccountBook?) {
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
        writer.name("purchaseCount")
        intAdapter.toJson(writer, value_.purchaseCount)
        writer.name("purchasePrice")
        doubleAdapter.toJson(writer, value_.purchasePrice)
        writer.name("sellingCount")
        intAdapter.toJson(writer, value_.sellingCount)
        writer.name("sellingPrice")
        doubleAdapter.toJson(writer, value_.sellingPrice)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("lzhhCompanyName")
        stringAdapter.toJson(writer, value_.lzhhCompanyName)
        writer.name("lzhhPrincipalName")
        stringAdapter.toJson(writer, value_.lzhhPrincipalName)
        writer.name("lzhhCompanyPhone")
        stringAdapter.toJson(writer, value_.lzhhCompanyPhone)
        writer.name("insertDateTime")
        stringAdapter.toJson(writer, value_.insertDateTime)
        writer.name("updateDateTime")
        stringAdapter.toJson(writer, value_.updateDateTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Names the adapter after the type it handles, which is what shows up when the adapter is
     * printed or logged.
     */
    public override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("AccountBook").append(')')
        }
    }
}
