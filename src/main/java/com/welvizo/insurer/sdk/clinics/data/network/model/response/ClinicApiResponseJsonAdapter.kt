/*
 * Reads and writes the ClinicApiResponse envelope as a JSON object with data, statusCode and
 * statusDescription, all required. fromJson walks the object's keys through an options table and
 * passes the nested data object to the Moshi adapter for ClinicApiResponseData. It reads both
 * status fields with one String adapter and constructs the result only after endObject.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClinicApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClinicApiResponse>() {
  /**
   * The order here sets the selectName index: data 0, statusCode 1, statusDescription 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode",
      "statusDescription")

  /**
   * Nested parsing is delegated, so errors inside data surface through this call.
   */
  private val clinicApiResponseDataAdapter: JsonAdapter<ClinicApiResponseData> =
      moshi.adapter(ClinicApiResponseData::class.java, emptySet(), "data")

  /**
   * One String adapter serves both status fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClinicApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ClinicApiResponse {
    var data_: ClinicApiResponseData? = null
    var statusCode: String? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> data_ = clinicApiResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        // A JSON null for either status field is rejected here, even though the key is present.
        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
        2 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
      }
    }
    reader.endObject()
    // A key missing from the object throws here; for example, a body without statusDescription
    // fails even if data parsed.
    return ClinicApiResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClinicApiResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    clinicApiResponseDataAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
