/*
 * Converts JSON objects to and from CompanyModel.PageCompany values with Moshi. fromJson accepts
 * the four keys in any order, skips unknown keys, and rejects the object if any of the four is
 * missing or null. toJson always writes all four keys in a fixed order. One Int adapter serves all
 * three counters, and a list adapter handles the company entries.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompanyModel_PageCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyModel.PageCompany>() {
    /**
     * Each name's position here is the index that selectName returns, so the order must match the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currentPage", "data", "pageSize", "totalCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "currentPage"
    )

    /**
     * The list adapter delegates each element to whatever adapter the given Moshi instance
     * supplies for Company.
     */
    private val listOfCompanyAdapter: JsonAdapter<List<CompanyModel.PageCompany.Company>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, CompanyModel.PageCompany.Company::class.java
            ), emptySet(), "data"
        )

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "CompanyModel.PageCompany" + ")")
    }

    override fun fromJson(reader: JsonReader): CompanyModel.PageCompany {
        var currentPage: Int? = null
        var data_: List<CompanyModel.PageCompany.Company>? = null
        var pageSize: Int? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched key yields its option index (for example "pageSize" gives 2), and an
            // unknown key yields -1. If a key appears twice, its later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here with unexpectedNull
                    // instead of reaching the missing-property checks after the loop.
                    if (currentPage == null) {
                        throw Util.unexpectedNull(
                            "currentPage",
                            "currentPage",
                            reader
                        )
                    }
                }

                1 -> {
                    data_ = listOfCompanyAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                }

                3 -> {
                    totalCount = intAdapter.fromJson(reader)
                    if (totalCount == null) {
                        throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null at this point was never seen in the object. For example,
        // {"currentPage":1,"data":[]} passes the first two checks and then fails at pageSize.
        if (currentPage == null) {
            throw Util.missingProperty("currentPage", "currentPage", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        if (pageSize == null) {
            throw Util.missingProperty("pageSize", "pageSize", reader)
        }
        if (totalCount == null) {
            throw Util.missingProperty("totalCount", "totalCount", reader)
        }
        return CompanyModel.PageCompany(
            currentPage.toInt(), data_, pageSize.toInt(),
            totalCount.toInt()
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanyModel.PageCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they had when read.
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfCompanyAdapter.toJson(writer, value_.data)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
