/*
 * Converts between JSON and SearchClaimResponse using Moshi. The nested "data" object is handed to
 * a SearchClaimDataHolder adapter obtained from Moshi. statusCode is the only required field: an
 * explicit JSON null fails while its value is being read, and a missing key fails after the object
 * has been fully consumed. Unknown names are skipped, and the remaining fields default to null.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchClaimResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchClaimResponse>() {
  /**
   * The position of each name here is the index matched in the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "errorCode", "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customDescription")

  private val nullableSearchClaimDataHolderAdapter: JsonAdapter<SearchClaimDataHolder?> =
      moshi.adapter(SearchClaimDataHolder::class.java, emptySet(), "dataHolder")

  /**
   * This adapter is used only for errorCode, while the two String fields share
   * nullableStringAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * A non-null Int type for the required statusCode, although its result is still null-checked
   * when reading.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "statusCode")

  /**
   * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "SearchClaimResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchClaimResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchClaimResponse {
    var customDescription: String? = null
    var dataHolder: SearchClaimDataHolder? = null
    var errorCode: Int? = null
    // It is held as nullable so that an absent key can be told apart from one that was read.
    var statusCode: Int? = null
    var statusDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        1 -> dataHolder = nullableSearchClaimDataHolderAdapter.fromJson(reader)
        2 -> errorCode = nullableIntAdapter.fromJson(reader)
        // A key present with a JSON null value throws immediately.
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
    return SearchClaimResponse(
        customDescription = customDescription,
        dataHolder = dataHolder,
        errorCode = errorCode,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchClaimResponse?) {
    // A null top-level value throws, and nullSafe() is needed to write one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value.customDescription)
    writer.name("data")
    nullableSearchClaimDataHolderAdapter.toJson(writer, value.dataHolder)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value.statusDescription)
    writer.endObject()
  }
}
