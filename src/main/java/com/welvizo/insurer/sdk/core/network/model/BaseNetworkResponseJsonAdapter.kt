/*
 * Converts BaseNetworkResponse objects to and from JSON with Moshi, using one field adapter per
 * value type, each looked up once when the adapter is built. fromJson walks the object's keys,
 * matches each against the options table by index, and stores the value in a local variable. After
 * the loop it builds the response, and fails if data or statusCode is absent or null. toJson
 * writes all four keys in a fixed order. The single type argument given at construction decides
 * how the data payload is parsed.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseNetworkResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<BaseNetworkResponse<T>>() {
  init {
    // Moshi passes the actual type arguments of the parameterized type, and exactly one is needed
    // because types[0] picks the data adapter below.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  /**
   * The key order here fixes the indices that selectName returns in fromJson, so any reordering
   * must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription",
      "data", "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "statusCode")

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("BaseNetworkResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseNetworkResponse<T> {
    var customDescription: String? = null
    var data_: T? = null
    var statusCode: Int? = null
    var statusDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside options, for example an extra "message" key, and
      // that key is then skipped along with its value.
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for data is rejected here, while a missing data key is caught only
        // after the loop.
        1 -> data_ = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        3 -> statusDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent description strings stay null, but an absent data or statusCode throws
    // missingProperty naming the JSON key.
    return BaseNetworkResponse(
        customDescription = customDescription,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseNetworkResponse<T>?) {
    // Null input is refused, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
