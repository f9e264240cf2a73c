/*
 * Converts OtpRegisterResponse to and from a JSON object with Moshi, reading the JSON key "data"
 * into the isSuccess property and writing it back under the same key. fromJson matches each key
 * against one option table, decodes values with shared per-type adapters, and builds the object
 * only after the whole object is read. toJson writes the four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class OtpRegisterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpRegisterResponse>() {
  /**
   * Option indices 0 to 3 are the branch numbers in fromJson's when, so reordering these names
   * would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "statusCode")

  /**
   * 41 is the exact length: 21 characters of prefix, 19 of the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OtpRegisterResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OtpRegisterResponse {
    reader.beginObject()
    var customDescription: String? = null
    var isSuccess: Boolean? = null
    var statusCode: Int? = null
    var statusDescription: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options; a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is reported only after
        // endObject.
        0 -> customDescription = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("customDescription", "customDescription", reader)
        // The second argument is the JSON key, so errors name "data" rather than isSuccess.
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSuccess",
            "data", reader)
        2 -> statusCode = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("statusCode", "statusCode", reader)
        3 -> statusDescription = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("statusDescription", "statusDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpRegisterResponse(
        customDescription = customDescription ?:
            throw missingProperty("customDescription", "customDescription", reader),
        isSuccess = isSuccess ?: throw missingProperty("isSuccess", "data", reader),
        statusCode = statusCode ?: throw missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?:
            throw missingProperty("statusDescription", "statusDescription", reader)
    )
  }

  /**
   * Null input throws; callers needing nullable output go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OtpRegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    stringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
