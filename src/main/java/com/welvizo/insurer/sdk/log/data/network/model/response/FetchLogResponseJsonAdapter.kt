/*
 * Converts FetchLogResponse to and from JSON with Moshi's streaming API. Delegate adapters for
 * String, boxed Int and List of LogDataModel are obtained from Moshi once, at construction.
 * fromJson scans keys by index into a fixed name table, stores values in locals and skips unknown
 * keys. It then builds the response and throws if statusCode was null or absent. toJson writes the
 * five fields back in the same fixed order.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FetchLogResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchLogResponse>() {
  /**
   * The index order must match the when branches in fromJson: 0 customDescription through 4
   * statusDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "errorCode",
      "mobRequestLogList", "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customDescription")

  /**
   * javaObjectType selects the boxed Integer, so a JSON null decodes to null rather than failing
   * as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * newParameterizedType builds the List<LogDataModel> type, so Moshi returns a list adapter that
   * decodes each element as LogDataModel.
   */
  private val nullableListOfLogDataModelAdapter: JsonAdapter<List<LogDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogDataModel::class.java),
      emptySet(), "mobRequestLogList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * 38 is the exact length: 21 for the prefix, 16 for FetchLogResponse and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FetchLogResponse").append(')') }

  override fun fromJson(reader: JsonReader): FetchLogResponse {
    var customDescription: String? = null
    var errorCode: Int? = null
    var mobRequestLogList: List<LogDataModel>? = null
    var statusCode: String? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        1 -> errorCode = nullableIntAdapter.fromJson(reader)
        2 -> mobRequestLogList = nullableListOfLogDataModelAdapter.fromJson(reader)
        // An explicit JSON null is rejected here with unexpectedNull; a missing key is reported
        // separately after the loop.
        3 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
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
    // Runs only after endObject succeeds; every field except statusCode falls back to null when
    // its key never appeared.
    return FetchLogResponse(
        customDescription = customDescription,
        errorCode = errorCode,
        mobRequestLogList = mobRequestLogList,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  /**
   * A null value_ is refused rather than written; callers that need null output must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FetchLogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("mobRequestLogList")
    nullableListOfLogDataModelAdapter.toJson(writer, value_.mobRequestLogList)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
