/*
 * Serializes OtpErrorResponse to and from JSON with Moshi, using one shared nullable string
 * adapter for code, message and description. Because all three are optional, a missing or null key
 * does not cause an error, and an empty object {} yields a response whose fields are all null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OtpErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtpErrorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OtpErrorResponse {
    var code: String? = null
    var message: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1 and are skipped together with their whole value, so extra fields
      // such as nested objects do not break parsing. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    return OtpErrorResponse(
        code = code,
        message = message,
        description = description,
    )
  }

  /**
   * A null response throws here; callers that may hold null need the adapter's nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: OtpErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
