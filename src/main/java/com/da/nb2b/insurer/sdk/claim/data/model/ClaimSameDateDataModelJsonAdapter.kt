/*
 * Converts ClaimSameDateDataModel to and from a JSON object with Moshi. fromJson walks the
 * object's names, matches each against a prepared options table, and hands the value to a nullable
 * Boolean adapter taken from the Moshi instance. Every other key is skipped. A missing key and an
 * explicit JSON null both leave the flag null. toJson rejects a null model, then emits the key
 * followed by that same adapter's output for the value.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimSameDateDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimSameDateDataModel>() {
  /**
   * The position in this list is what selectName returns, so same_visit_date_exist maps to branch
   * 0 and any unmatched name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("same_visit_date_exist")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "sameVisitDateExist")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClaimSameDateDataModel").append(')') }

  override fun fromJson(reader: JsonReader): ClaimSameDateDataModel {
    var sameVisitDateExist: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sameVisitDateExist = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimSameDateDataModel(
        sameVisitDateExist = sameVisitDateExist
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimSameDateDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("same_visit_date_exist")
    nullableBooleanAdapter.toJson(writer, value_.sameVisitDateExist)
    writer.endObject()
  }
}
