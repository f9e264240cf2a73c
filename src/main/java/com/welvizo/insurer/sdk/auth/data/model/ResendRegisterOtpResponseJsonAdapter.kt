/*
 * Converts between JSON objects and ResendRegisterOtpResponse with Moshi, handing each field's
 * value to an adapter taken from the Moshi instance at construction. fromJson matches each name
 * against a fixed options table and keeps values in nullable locals. It builds the response only
 * after the whole object is consumed, so a missing or null field throws instead of taking a
 * default. toJson writes all four fields in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendRegisterOtpResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResendRegisterOtpResponse>() {
  /**
   * The order here sets the index selectName returns (0 customDescription, 1 data, 2 statusCode, 3
   * statusDescription), so reordering it breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  /**
   * One String adapter serves both customDescription and statusDescription.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customDescription")

  private val resendOtpDataModelAdapter: JsonAdapter<ResendOtpDataModel> =
      moshi.adapter(ResendOtpDataModel::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResendRegisterOtpResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ResendRegisterOtpResponse {
    var customDescription: String? = null
    var data: ResendOtpDataModel? = null
    var statusCode: Int? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known field throws at once, and a repeated name overwrites the earlier
        // value.
        0 -> customDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customDescription", "customDescription", reader)
        1 -> data = resendOtpDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)

        3 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its name never appeared; for example, an object
    // holding only statusCode throws on customDescription first.
    return ResendRegisterOtpResponse(
        customDescription = customDescription ?:
            throw Util.missingProperty("customDescription", "customDescription", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?:
            throw Util.missingProperty("statusDescription", "statusDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResendRegisterOtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    stringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    resendOtpDataModelAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
