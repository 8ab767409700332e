/*
 * Converts a paged list of user flowers between a JSON object and PageUserFlower using Moshi.
 * Reading walks the object key by key and matches names against a fixed option list. The three
 * integer fields go through one shared Int adapter and the data array goes through a list adapter.
 * The value is built only after the object is closed. Writing emits the same four keys in a set
 * order, and nulls or absent keys raise errors instead of falling back to defaults.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import xykj.lvzhi.data.model.UserFlowerModel.PageUserFlower
import xykj.lvzhi.data.model.UserFlowerModel.PageUserFlower.UserFlower

/**
 * JsonAdapter for [UserFlowerModel.PageUserFlower].
 */
class UserFlowerModel_PageUserFlowerJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<PageUserFlower>() {

  /**
   * Indices 0 to 3 here are the branch numbers in fromJson, so any reordering or insertion must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "data", "pageSize",
      "totalCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  /**
   * The parameterized List<UserFlower> type makes Moshi supply an adapter that decodes each array
   * element as a UserFlower.
   */
  private val listOfUserFlowerAdapter: JsonAdapter<List<UserFlower>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserFlower::class.java), emptySet(),
      "data")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UserFlowerModel.PageUserFlower").append(')') }

  override fun fromJson(reader: JsonReader): PageUserFlower {
    var currentPage: Int? = null
    var data_: List<UserFlower>? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps the later value, because each branch simply reassigns its local; an
      // explicit JSON null for any known key throws at once.
      when (reader.selectName(options)) {
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        1 -> data_ = listOfUserFlowerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        3 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is consumed, so
    // {"currentPage":1,"data":[],"pageSize":10} reads every key and then fails on totalCount.
    return PageUserFlower(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; callers that need null use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PageUserFlower?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    listOfUserFlowerAdapter.toJson(writer, value_.data)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
