/*
 * Maps a JSON object to and from CompanyModel.PageCompany.Company through Moshi's streaming reader
 * and writer. The options table gives each of the 19 property names an index, and the when
 * branches in fromJson are keyed by those indices, so the two lists must stay in step. Reading
 * stores each value in a nullable local and builds the Company only after the whole object has
 * been consumed, failing if any property was absent. Writing emits every property in the same
 * order as the options table, handing each value to one of three shared adapters taken from Moshi
 * at construction.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Handles only a non-null Company. The adapters it holds are fetched once from the given Moshi and
 * reused on every call.
 */
class CompanyModel_PageCompany_CompanyJsonAdapter
public constructor(
  moshi: Moshi,
) : JsonAdapter<CompanyModel.PageCompany.Company>() {
  // selectName returns the position of a matching name in this list, so "companyState" gives 5,
  // and it returns -1 for any other name. The order here must match the when branches in fromJson.
  private val options: JsonReader.Options = JsonReader.Options.of("address", "brief", "city",
      "communityVillage", "companyId", "companyState", "country", "createTime", "description",
      "districtCounty", "imageSrc", "latitude", "longitude", "name", "nature", "province",
      "streetTown", "updateTime", "userWho")

  // One String adapter serves all fifteen string properties, not just address.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  // Shared by companyState and nature, and requested as the primitive int type.
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "companyState")

  // Shared by latitude and longitude.
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CompanyModel.PageCompany.Company").append(')') }

  // Every property is required and non-null. An explicit JSON null fails at once through
  // unexpectedNull, while a missing key fails through missingProperty only after the object ends.
  override fun fromJson(reader: JsonReader): CompanyModel.PageCompany.Company {
    var address: String? = null
    var brief: String? = null
    var city: String? = null
    var communityVillage: String? = null
    var companyId: String? = null
    var companyState: Int? = null
    var country: String? = null
    var createTime: String? = null
    var description: String? = null
    var districtCounty: String? = null
    var imageSrc: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var nature: Int? = null
    var province: String? = null
    var streetTown: String? = null
    var updateTime: String? = null
    var userWho: String? = null
    // Throws if the next token does not start an object, so a top-level JSON null or array is
    // rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one, because each branch just
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> brief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief", "brief",
            reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> communityVillage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("communityVillage", "communityVillage", reader)
        4 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "companyId", reader)
        // A fractional value such as 2.5 is rejected here rather than truncated, because the int
        // adapter reads a whole number.
        5 -> companyState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyState",
            "companyState", reader)
        6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        7 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        8 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        9 -> districtCounty = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("districtCounty", "districtCounty", reader)
        10 -> imageSrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSrc",
            "imageSrc", reader)
        11 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        12 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        13 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        14 -> nature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nature", "nature",
            reader)
        15 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        16 -> streetTown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetTown",
            "streetTown", reader)
        17 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        18 -> userWho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userWho",
            "userWho", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unmatched value, however deeply nested, so keys not listed in options
          // never cause an error.
          reader.skipValue()
        }
      }
    }
    // The required-property checks below run only after the object is closed, so a Company is
    // built only from a fully read object.
    reader.endObject()
    // The properties are checked in this order, so the first absent one is the one reported. An
    // object lacking both city and name reports city.
    return CompanyModel.PageCompany.Company(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        brief = brief ?: throw Util.missingProperty("brief", "brief", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        communityVillage = communityVillage ?: throw Util.missingProperty("communityVillage",
            "communityVillage", reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        companyState = companyState ?: throw Util.missingProperty("companyState", "companyState",
            reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        districtCounty = districtCounty ?: throw Util.missingProperty("districtCounty",
            "districtCounty", reader),
        imageSrc = imageSrc ?: throw Util.missingProperty("imageSrc", "imageSrc", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        nature = nature ?: throw Util.missingProperty("nature", "nature", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        streetTown = streetTown ?: throw Util.missingProperty("streetTown", "streetTown", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        userWho = userWho ?: throw Util.missingProperty("userWho", "userWho", reader)
    )
  }

  // A null input throws instead of writing a JSON null. Wrapping the adapter with nullSafe() lets
  // it accept a nullable Company.
  override fun toJson(writer: JsonWriter, value_: CompanyModel.PageCompany.Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 19 keys every time, in options order, so the output of toJson passes every
    // required-property check when read back by fromJson.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("brief")
    stringAdapter.toJson(writer, value_.brief)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("communityVillage")
    stringAdapter.toJson(writer, value_.communityVillage)
    writer.name("companyId")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("companyState")
    intAdapter.toJson(writer, value_.companyState)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("districtCounty")
    stringAdapter.toJson(writer, value_.districtCounty)
    writer.name("imageSrc")
    stringAdapter.toJson(writer, value_.imageSrc)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nature")
    intAdapter.toJson(writer, value_.nature)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("streetTown")
    stringAdapter.toJson(writer, value_.streetTown)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("userWho")
    stringAdapter.toJson(writer, value_.userWho)
    // Pairs with beginObject above so the writer's nesting is balanced for whatever the caller
    // writes next.
    writer.endObject()
  }
}
