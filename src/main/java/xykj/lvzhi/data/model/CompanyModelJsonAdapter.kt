/*
 * Converts between JSON and CompanyModel with Moshi's streaming reader and writer. The constructor
 * fetches one delegate adapter per property type from the Moshi instance, and both directions
 * route fields through them. fromJson matches keys against a fixed option list, collects values in
 * nullable locals and then builds the model. toJson writes the three keys in a fixed order.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import xykj.lvzhi.data.model.CompanyModel.PageCompany

class CompanyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyModel>() {
  /**
   * selectName in fromJson returns an index into this list, so the order here must match the when
   * branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val pageCompanyAdapter: JsonAdapter<PageCompany> =
      moshi.adapter(PageCompany::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CompanyModel").append(')') }

  public override fun fromJson(reader: JsonReader): CompanyModel {
    var code: Int? = null
    var data_: PageCompany? = null
    var msg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key outside the options, such as "extra", gives -1 and is skipped with its value, and
      // a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        1 -> data_ = pageCompanyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty, because an
    // explicit JSON null was already rejected inside the loop.
    return CompanyModel(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      data = data_ ?: throw Util.missingProperty("data_", "data", reader),
      msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompanyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    pageCompanyAdapter.toJson(writer, value_.data)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }
}
