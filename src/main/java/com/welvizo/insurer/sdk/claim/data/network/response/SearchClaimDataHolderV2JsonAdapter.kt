/*
 * Converts between JSON objects and SearchClaimDataHolderV2 using Moshi, handing each field's
 * value to a delegate adapter taken from the Moshi instance passed to the constructor. fromJson
 * walks the object's names once, matches each against the options table by position, and keeps the
 * latest value per field. Any name not in the table is skipped, so extra server fields are
 * tolerated. Every field is nullable, so absent keys simply stay null. toJson writes the eight
 * keys in a fixed order, and the JSON key "data" maps to the Kotlin property claims in both
 * directions.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchClaimDataHolderV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchClaimDataHolderV2>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must stay in
   * step with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "data", "from",
      "isNextPageExists", "pageSize", "recordsTotal", "to", "totalPages")

  /**
   * This one adapter serves all six Int fields, even though it is labelled "currentPage".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  /**
   * It is labelled "claims" after the Kotlin property, but the JSON key it reads and writes is
   * "data".
   */
  private val nullableListOfClaimDataModelV2Adapter:
      JsonAdapter<List<ClaimDataModelV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClaimDataModelV2::class.java),
      emptySet(), "claims")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNextPageExists")

  /**
   * The capacity of 45 is the exact length: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchClaimDataHolderV2").append(')') }

  override fun fromJson(reader: JsonReader): SearchClaimDataHolderV2 {
    var currentPage: Int? = null
    var claims: List<ClaimDataModelV2>? = null
    var from: Int? = null
    var isNextPageExists: Boolean? = null
    var pageSize: Int? = null
    var recordsTotal: Int? = null
    var to: Int? = null
    var totalPages: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched option, or -1 for an unknown name.
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> claims = nullableListOfClaimDataModelV2Adapter.fromJson(reader)
        2 -> from = nullableIntAdapter.fromJson(reader)
        3 -> isNextPageExists = nullableBooleanAdapter.fromJson(reader)
        4 -> pageSize = nullableIntAdapter.fromJson(reader)
        5 -> recordsTotal = nullableIntAdapter.fromJson(reader)
        6 -> to = nullableIntAdapter.fromJson(reader)
        7 -> totalPages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is missing and a key given as JSON null both produce null. If a key appears
    // twice, the later value wins.
    return SearchClaimDataHolderV2(
        currentPage = currentPage,
        claims = claims,
        from = from,
        isNextPageExists = isNextPageExists,
        pageSize = pageSize,
        recordsTotal = recordsTotal,
        to = to,
        totalPages = totalPages
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchClaimDataHolderV2?) {
    // A null top-level value is rejected here, and callers must use nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value.currentPage)
    // The claims property is written back out under the JSON key "data".
    writer.name("data")
    nullableListOfClaimDataModelV2Adapter.toJson(writer, value.claims)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value.from)
    writer.name("isNextPageExists")
    nullableBooleanAdapter.toJson(writer, value.isNextPageExists)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value.pageSize)
    writer.name("recordsTotal")
    nullableIntAdapter.toJson(writer, value.recordsTotal)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value.to)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value.totalPages)
    writer.endObject()
  }
}
