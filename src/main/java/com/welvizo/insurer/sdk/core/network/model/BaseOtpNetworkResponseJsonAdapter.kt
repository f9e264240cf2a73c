/*
 * Reads and writes BaseOtpNetworkResponse JSON through Moshi, holding one adapter per field type
 * built at construction. fromJson matches each key against the options table by index and stores
 * the value in a local variable, then builds the response after the loop. Only statusCode must be
 * present and non-null, so data, errorCode and both descriptions may be null or absent. toJson
 * emits the five keys in a fixed order and writes null values through the nullable adapters.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseOtpNetworkResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<BaseOtpNetworkResponse<T>>() {
  init {
    // Exactly one type argument is required, since types[0] selects the data adapter.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  /**
   * Indices 0 to 4 here match the when branches in fromJson, so adding a key also means adding a
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription",
      "data", "errorCode", "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")

  /**
   * This adapter is typed T?, so a JSON null for data is stored as null rather than rejected.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  /**
   * The boxed Int type lets errorCode hold null, while statusCode below uses the primitive
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "statusCode")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("BaseOtpNetworkResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseOtpNetworkResponse<T> {
    var customDescription: String? = null
    var data_: T? = null
    var errorCode: Int? = null
    var statusCode: Int? = null
    var statusDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        1 -> data_ = nullableTNullableAnyAdapter.fromJson(reader)
        2 -> errorCode = nullableIntAdapter.fromJson(reader)
        // statusCode is the only field that rejects an explicit null, so {"statusCode":null}
        // throws unexpectedNull here.
        3 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        4 -> statusDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing statusCode throws missingProperty, while every other absent key leaves its field
    // null.
    return BaseOtpNetworkResponse(
        customDescription = customDescription,
        data = data_,
        errorCode = errorCode,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseOtpNetworkResponse<T>?) {
    // Null input is refused, so callers must wrap this adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
