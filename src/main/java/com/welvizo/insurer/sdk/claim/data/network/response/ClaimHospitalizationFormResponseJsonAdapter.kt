/*
 * Reads and writes ClaimHospitalizationFormResponse as a JSON object with the keys
 * customDescription, data and statusCode. fromJson scans the keys once through the options table,
 * stores each value in a local, and checks after endObject that both strings were present. data is
 * the only field that may be missing or null, so a reply without a form still parses. toJson
 * writes the three keys in a fixed order and hands a null form to the nullable adapter rather than
 * failing. Keys that are not in the table are skipped together with their values.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.HospitalizationFormDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimHospitalizationFormResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimHospitalizationFormResponse>() {
  /**
   * The when branches in fromJson depend on this order: 0 is customDescription, 1 is data and 2 is
   * statusCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customDescription")

  /**
   * This adapter is typed as nullable, so its null result is accepted as is and no unexpectedNull
   * check follows it.
   */
  private val nullableHospitalizationFormDataModelAdapter: JsonAdapter<HospitalizationFormDataModel?>
      = moshi.adapter(HospitalizationFormDataModel::class.java, emptySet(), "data")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ClaimHospitalizationFormResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClaimHospitalizationFormResponse {
    reader.beginObject()
    var customDescription: String? = null
    var data: HospitalizationFormDataModel? = null
    var statusCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customDescription", "customDescription", reader)
        // An explicit "data": null and a missing data key give the same result here, a null form.
        1 -> data = nullableHospitalizationFormDataModelAdapter.fromJson(reader)
        2 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"customDescription":"ok","statusCode":"200"} builds a response with data = null.
    // Dropping statusCode instead throws missingProperty.
    return ClaimHospitalizationFormResponse(
        customDescription = customDescription ?: throw Util.missingProperty("customDescription",
            "customDescription", reader),
        data = data,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimHospitalizationFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    stringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableHospitalizationFormDataModelAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
