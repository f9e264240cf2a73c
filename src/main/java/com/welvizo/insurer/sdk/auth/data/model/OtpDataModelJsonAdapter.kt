/*
 * Reads and writes OtpDataModel as a JSON object with three required members: message, otpKey and
 * isSuccess. fromJson collects values by key, skips unknown ones and builds the model only once
 * the object closes, so a null value or a missing key makes the whole read fail. toJson writes the
 * three members in the same fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpDataModel>() {
  /**
   * Positions here are the branch numbers in fromJson: message 0, otpKey 1, isSuccess 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "otpKey", "isSuccess")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

  /**
   * 34 equals the built text's length: 21 for "GeneratedJsonAdapter(", 12 for "OtpDataModel" and 1
   * for ")".
   */
  override fun toString(): String =
      buildString(
          34
      ) {
        append(
            "GeneratedJsonAdapter("
        ).append("OtpDataModel").append(')')
      }

  /**
   * A repeated key keeps its last value; {"message":"a","otpKey":"b"} gets past the loop and then
   * fails on the missing isSuccess.
   */
  override fun fromJson(reader: JsonReader): OtpDataModel {
    var message: String? = null
    var otpKey: String? = null
    var isSuccess: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                reader)

        1 -> otpKey =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpKey", "otpKey",
                reader)

        2 -> isSuccess =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "isSuccess",
                reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OtpDataModel(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otpKey", reader),
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtpDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("otpKey")
    stringAdapter.toJson(writer, value_.otpKey)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }
}
