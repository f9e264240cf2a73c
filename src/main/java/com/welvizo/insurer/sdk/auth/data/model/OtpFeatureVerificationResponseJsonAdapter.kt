/*
 * Converts OtpFeatureVerificationResponse to and from JSON with Moshi. fromJson walks the object
 * once, matches each key through options, and hands the value to that field's delegate adapter,
 * keeping the result in a nullable local. After endObject it builds the response and fails if a
 * required field never arrived. toJson writes the four keys in a fixed order with the same
 * delegates, which are looked up once in the constructor and reused for every call.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpFeatureVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpFeatureVerificationResponse>() {
  /**
   * The index order here must match the when branches in fromJson (customDescription is 0,
   * statusDescription is 3). Reordering one without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  /**
   * Only customDescription uses a nullable adapter, so a JSON null there becomes null instead of
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customDescription")

  private val otpFeatureDataModelAdapter: JsonAdapter<OtpFeatureDataModel> =
      moshi.adapter(OtpFeatureDataModel::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusDescription")

  /**
   * The capacity of 52 equals the output length: 21 for the prefix, 30 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("OtpFeatureVerificationResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): OtpFeatureVerificationResponse {
    // Each local stays null until its key is read. A repeated key overwrites the earlier value, so
    // the last one wins.
    var customDescription: String? = null
    var data_: OtpFeatureDataModel? = null
    var statusCode: Int? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for data throws here straight away. An absent data key is caught
        // only when the response is built.
        1 -> data_ = otpFeatureDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        3 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription",
            "statusDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys surface here, after the whole object is consumed. For example,
    // {"statusCode":200,"statusDescription":"OK"} fails on data, while a missing customDescription
    // simply stays null.
    return OtpFeatureVerificationResponse(
        customDescription = customDescription,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription",
            "statusDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtpFeatureVerificationResponse?) {
    // Null is rejected instead of written. Callers that need a JSON null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written with the same spellings that options matches, so toJson output reads back
    // through fromJson.
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    otpFeatureDataModelAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
