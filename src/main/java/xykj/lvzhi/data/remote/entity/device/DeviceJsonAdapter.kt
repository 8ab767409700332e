/*
 * Converts Device objects to and from JSON objects with Moshi, handling 21 string fields that may
 * each be null. fromJson matches each key against options by index, stores the value in a local
 * and clears the matching bit of mask0. toJson writes every field in one fixed order. When any key
 * was absent from the input, fromJson builds the Device through a mask-taking constructor that is
 * looked up by reflection once and then cached in constructorRef.
 */
package xykj.lvzhi.data.remote.entity.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the shared string adapter.
 */
internal class DeviceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Device>() {
  /**
   * A name's position in this list is the index selectName returns, the when branch taken and the
   * mask bit cleared, so the order must stay in step with those branches and with the constructor
   * argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "brand", "model",
      "mobileSystem", "eid", "uid", "appDownloadType", "appVersion", "openCount", "country",
      "province", "city", "districtCounty", "streetTown", "communityVillage", "address", "longitude",
      "latitude", "createTime", "updateTime", "description")

  /**
   * This one nullable String adapter reads and writes all 21 fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Device>? = null

  override fun fromJson(reader: JsonReader): Device {
    var id: String? = null
    var brand: String? = null
    var model: String? = null
    var mobileSystem: String? = null
    var eid: String? = null
    var uid: String? = null
    var appDownloadType: String? = null
    var appVersion: String? = null
    var openCount: String? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var districtCounty: String? = null
    var streetTown: String? = null
    var communityVillage: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var description: String? = null
    // Starts with all 32 bits set, and reading option index n clears bit n, so a set bit among the
    // low 21 marks a key that never appeared. A JSON null still clears its bit, so it gives null
    // rather than the parameter default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again and its later value wins, while its bit simply
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Each branch clears the bit equal to its index; for example, index 5 (uid) clears 0x20
          // through the mask 0xffffffdf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mobileSystem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          eid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          appDownloadType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          openCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          districtCounty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          streetTown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          communityVillage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed to keep the reader at the next key;
          // unknown keys never touch mask0.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 0 to 20 cleared, meaning every key was present, so the plain constructor
    // can take the values directly. With only id and brand present, mask0 is 0xfffffffc and the
    // reflective branch runs instead.
    if (mask0 == 0xffe00000.toInt()) {
      return Device(
        id = id,
        brand = brand,
        model = model,
        mobileSystem = mobileSystem,
        eid = eid,
        uid = uid,
        appDownloadType = appDownloadType,
        appVersion = appVersion,
        openCount = openCount,
        country = country,
        province = province,
        city = city,
        districtCounty = districtCounty,
        streetTown = streetTown,
        communityVillage = communityVillage,
        address = address,
        longitude = longitude,
        latitude = latitude,
        createTime = createTime,
        updateTime = updateTime,
        description = description
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The signature is 21 Strings, an int mask and a marker parameter. In Kotlin's
      // default-argument constructor, a parameter whose mask bit is set takes its declared
      // default. getDeclaredConstructor throws if Device has no such constructor.
      val constructor: Constructor<Device> = localConstructorRef ?:
          Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed in unchanged so that absent keys take Device's defaults, and null fills
      // the marker slot.
      return constructor.newInstance(id, brand, model, mobileSystem, eid, uid, appDownloadType,
          appVersion, openCount, country, province, city, districtCounty, streetTown,
          communityVillage, address, longitude, latitude, createTime, updateTime, description,
          mask0, null)
    }
  }

  /**
   * Writes all 21 names in the same order as options, passing null fields to the nullable adapter.
   * A null Device is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Device?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)

    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)

    writer.name("mobileSystem")
    nullableStringAdapter.toJson(writer, value.mobileSystem)

    writer.name("eid")
    nullableStringAdapter.toJson(writer, value.eid)

    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)

    writer.name("appDownloadType")
    nullableStringAdapter.toJson(writer, value.appDownloadType)

    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value.appVersion)

    writer.name("openCount")
    nullableStringAdapter.toJson(writer, value.openCount)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)

    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("districtCounty")
    nullableStringAdapter.toJson(writer, value.districtCounty)

    writer.name("streetTown")
    nullableStringAdapter.toJson(writer, value.streetTown)

    writer.name("communityVillage")
    nullableStringAdapter.toJson(writer, value.communityVillage)

    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)

    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)

    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)

    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)

    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.endObject()
  }

  /**
   * The capacity of 28 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')')
    }
}
