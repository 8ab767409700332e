/*
 * Maps one user flower record between a JSON object and UserFlower using Moshi. Ten text fields
 * share a single String adapter, and the two numeric fields, showHot and state, share an Int
 * adapter. fromJson collects each known key into a nullable local and skips unknown keys, building
 * UserFlower only after endObject. toJson writes all twelve keys in the same order as the option
 * list. Every field is required and non-null in both directions.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import xykj.lvzhi.data.model.UserFlowerModel.PageUserFlower.UserFlower

/**
 * JsonAdapter for [UserFlowerModel.PageUserFlower.UserFlower].
 */
class UserFlowerModel_PageUserFlower_UserFlowerJsonAdapter internal
constructor(moshi: Moshi) : JsonAdapter<UserFlower>() {

  // A name's position in this list is the index selectName returns, so the twelve when branches in
  // fromJson depend on this exact order.
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "createTime",
      "description", "imageSrc", "name", "showHot", "state", "title", "updateTime",
      "userFlowerContent", "userFlowerId", "userWho")

  // This adapter is shared by all ten text fields, including createTime, updateTime and
  // userFlowerId, which are read as plain strings without further parsing.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alias")

  // This adapter is shared by showHot and state, the only numeric fields of the record.
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showHot")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("UserFlowerModel.PageUserFlower.UserFlower").append(
      ')') }

  // Each known key fills its local, and a later duplicate overwrites an earlier one. An explicit
  // JSON null throws unexpectedNull immediately, while a key that never appears is detected only
  // when the object is built.
  override fun fromJson(reader: JsonReader): UserFlower {
    var alias: String? = null
    var createTime: String? = null
    var description: String? = null
    var imageSrc: String? = null
    var name: String? = null
    var showHot: Int? = null
    var state: Int? = null
    var title: String? = null
    var updateTime: String? = null
    var userFlowerContent: String? = null
    var userFlowerId: String? = null
    var userWho: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
            reader)
        1 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> imageSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSrc",
            "imageSrc", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> showHot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHot",
            "showHot", reader)
        6 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        8 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        9 -> userFlowerContent = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userFlowerContent", "userFlowerContent", reader)
        10 -> userFlowerId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userFlowerId", "userFlowerId", reader)
        11 -> userWho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userWho",
            "userWho", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, however
          // deeply the unknown value is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so when both alias and title are absent the
    // error names alias.
    return UserFlower(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        showHot = showHot ?: throw Util.missingProperty("showHot", "showHot", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        userFlowerContent = userFlowerContent ?: throw Util.missingProperty("userFlowerContent",
            "userFlowerContent", reader),
        userFlowerId = userFlowerId ?: throw Util.missingProperty("userFlowerId", "userFlowerId",
            reader),
        userWho = userWho ?: throw Util.missingProperty("userWho", "userWho", reader)
    )
  }

  // A null UserFlower is rejected here; the adapter must be wrapped with nullSafe to emit JSON
  // null.
  override fun toJson(writer: JsonWriter, value_: UserFlower?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the option list, each through the adapter used for
    // reading it, so the output carries every key that fromJson requires.
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("imageSrc")
    stringAdapter.toJson(writer, value_.imageSrc)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("showHot")
    intAdapter.toJson(writer, value_.showHot)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("userFlowerContent")
    stringAdapter.toJson(writer, value_.userFlowerContent)
    writer.name("userFlowerId")
    stringAdapter.toJson(writer, value_.userFlowerId)
    writer.name("userWho")
    stringAdapter.toJson(writer, value_.userWho)
    writer.endObject()
  }
}
