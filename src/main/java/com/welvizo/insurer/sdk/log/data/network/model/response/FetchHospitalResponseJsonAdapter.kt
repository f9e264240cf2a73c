/*
 * Converts FetchHospitalResponse to and from JSON using Moshi's streaming reader and writer. The
 * constructor asks the given Moshi instance for one delegate adapter per field type, and fromJson
 * and toJson route each property through them. Reading matches keys against a fixed name table by
 * index and holds values in locals. The object is built only after the whole JSON object has been
 * consumed, so the required statusCode is checked once at the end.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.welvizo.insurer.sdk.log.data.network.model.HospitalListHolderDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FetchHospitalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchHospitalResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 customDescription, 1 data, 2
   * statusCode, 3 statusDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customDescription")

  private val nullableHospitalListHolderDataModelAdapter:
      JsonAdapter<HospitalListHolderDataModel?> =
      moshi.adapter(HospitalListHolderDataModel::class.java, emptySet(), "data")

  /**
   * Declared non-null, yet it can still return null for a JSON null, which is why fromJson adds
   * its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * A capacity of 43 is the exact result length: 21 for the prefix, 21 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FetchHospitalResponse").append(')') }

  override fun fromJson(reader: JsonReader): FetchHospitalResponse {
    var customDescription: String? = null
    var data: HospitalListHolderDataModel? = null
    var statusCode: String? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableHospitalListHolderDataModelAdapter.fromJson(reader)
        // A JSON null for statusCode fails here, while an absent key is caught later by
        // missingProperty; if a key repeats, the last value wins.
        2 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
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
    // Optional fields never seen stay null; a truncated object throws in the loop or at endObject
    // before any instance is created.
    return FetchHospitalResponse(
        customDescription = customDescription,
        data = data,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  /**
   * Writes all four names in a fixed order and hands null values to the nullable adapters instead
   * of skipping them here.
   */
  override fun toJson(writer: JsonWriter, value_: FetchHospitalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableHospitalListHolderDataModelAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
