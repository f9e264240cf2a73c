/*
 * Converts a SaveLogResponse to and from a JSON object with Moshi, using five keys. fromJson reads
 * the object once, matches each key by its position in options, and passes the value to the
 * adapter for its type. toJson writes the same keys in the same order. The JSON key "data" holds
 * the isSuccess property.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveLogResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveLogResponse>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on that
   * order, so reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "requestLogNo", "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SaveLogResponse").append(')') }

  override fun fromJson(reader: JsonReader): SaveLogResponse {
    var customDescription: String? = null
    var isSuccess: Boolean? = null
    var requestLogNo: String? = null
    var statusCode: Int? = null
    var statusDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        // A JSON null under "data" fails at once with a JsonDataException naming isSuccess, before
        // the missing-property check at the end is reached.
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "data", reader)
        2 -> requestLogNo = nullableStringAdapter.fromJson(reader)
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
    // If one of the three nullable strings is absent, it stays null. If "data" or "statusCode" is
    // absent, this step throws: for example, {"statusCode":200} fails on isSuccess.
    return SaveLogResponse(
        customDescription = customDescription,
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "data", reader),
        requestLogNo = requestLogNo,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  override fun toJson(writer: JsonWriter, value: SaveLogResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value.customDescription)
    writer.name("data")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("requestLogNo")
    nullableStringAdapter.toJson(writer, value.requestLogNo)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value.statusDescription)
    writer.endObject()
  }
}
