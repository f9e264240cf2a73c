/*
 * Converts SearchClaimDataHolder to and from JSON with Moshi. The constructor asks Moshi once for
 * an adapter per field type (Int, List of ClaimDataModel, Boolean), and both directions pass each
 * value through those shared adapters. fromJson matches keys against a fixed options table, so key
 * order in the input does not matter. toJson writes the same eleven keys in one fixed order, using
 * "data" for the claims list.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchClaimDataHolderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchClaimDataHolder>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "data", "draw",
      "from", "hasNextPage", "hasPreviousPage", "pageSize", "recordsFiltered", "recordsTotal", "to",
      "totalPages")

  /**
   * One Int? adapter serves all eight integer fields; the last argument only names the property in
   * Moshi's error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  /**
   * Types.newParameterizedType keeps the element type ClaimDataModel visible to Moshi, which a raw
   * List class would lose to erasure.
   */
  private val nullableListOfClaimDataModelAdapter: JsonAdapter<List<ClaimDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClaimDataModel::class.java),
      emptySet(), "claims")

  /**
   * Shared by hasNextPage and hasPreviousPage.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNextPage")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchClaimDataHolder").append(')') }

  /**
   * Every field starts null and stays null if its key never appears, so an empty object still
   * yields a holder with all nulls; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SearchClaimDataHolder {
    reader.beginObject()
    var currentPage: Int? = null
    var claims: List<ClaimDataModel>? = null
    var draw: Int? = null
    var from: Int? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var pageSize: Int? = null
    var recordsFiltered: Int? = null
    var recordsTotal: Int? = null
    var to: Int? = null
    var totalPages: Int? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name; for example
      // "draw" gives 2 and sets draw.
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> claims = nullableListOfClaimDataModelAdapter.fromJson(reader)
        2 -> draw = nullableIntAdapter.fromJson(reader)
        3 -> from = nullableIntAdapter.fromJson(reader)
        4 -> hasNextPage = nullableBooleanAdapter.fromJson(reader)
        5 -> hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
        6 -> pageSize = nullableIntAdapter.fromJson(reader)
        7 -> recordsFiltered = nullableIntAdapter.fromJson(reader)
        8 -> recordsTotal = nullableIntAdapter.fromJson(reader)
        9 -> to = nullableIntAdapter.fromJson(reader)
        10 -> totalPages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, leaves the reader
          // at the next key so unknown fields never stop parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the reader fails here if the object is not properly closed.
    reader.endObject()
    return SearchClaimDataHolder(
        currentPage = currentPage,
        claims = claims,
        draw = draw,
        from = from,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        pageSize = pageSize,
        recordsFiltered = recordsFiltered,
        recordsTotal = recordsTotal,
        to = to,
        totalPages = totalPages
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchClaimDataHolder?) {
    // A null holder is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    nullableListOfClaimDataModelAdapter.toJson(writer, value_.claims)
    writer.name("draw")
    nullableIntAdapter.toJson(writer, value_.draw)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("hasPreviousPage")
    nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("recordsFiltered")
    nullableIntAdapter.toJson(writer, value_.recordsFiltered)
    writer.name("recordsTotal")
    nullableIntAdapter.toJson(writer, value_.recordsTotal)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
