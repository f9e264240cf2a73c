/*
 * Converts InsurerMemberConfigResponse to and from JSON with Moshi. fromJson reads the four known
 * keys through shared string and ConfigData adapters, skips any other key, and keeps a bit mask of
 * which keys it saw. That mask chooses between the plain constructor and a cached reflective one.
 * toJson always writes all four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InsurerMemberConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsurerMemberConfigResponse>() {
  /**
   * The order of these names sets the index that selectName returns, so it must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusDescription",
      "customDescription", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  private val nullableConfigDataAdapter: JsonAdapter<ConfigData?> =
      moshi.adapter(ConfigData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<InsurerMemberConfigResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InsurerMemberConfigResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): InsurerMemberConfigResponse {
    var statusCode: String? = null
    var statusDescription: String? = null
    var customDescription: String? = null
    var data: ConfigData? = null
    // Starts with every bit set. Bits 1, 2, 4 and 8 are cleared when statusCode,
    // statusDescription, customDescription or data appears, even if its value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          statusDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          customDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          data = nullableConfigDataAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four keys appeared. With only statusCode and data, mask0 is
    // 0xfffffff6, so the reflective constructor runs and its set bits mark the fields that take
    // their defaults.
    return if (mask0 == 0xfffffff0.toInt()) InsurerMemberConfigResponse(
      statusCode = statusCode,
      statusDescription = statusDescription,
      customDescription = customDescription,
      data = data
    ) else {
      val localConstructor: Constructor<InsurerMemberConfigResponse> = this.constructorRef ?:
          InsurerMemberConfigResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ConfigData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          statusCode,
          statusDescription,
          customDescription,
          data,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InsurerMemberConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableStringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableConfigDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
