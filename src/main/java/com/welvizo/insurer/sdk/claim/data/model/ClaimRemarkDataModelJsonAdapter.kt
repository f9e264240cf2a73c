/*
 * Converts ClaimRemarkDataModel to and from JSON with Moshi. fromJson collects parentTpaClaimID
 * and remarks into locals while it walks the object and skips unknown names. It builds the model
 * after endObject. Only remarks is required: a null value or a missing key both throw.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimRemarkDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimRemarkDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parentTpaClaimID", "remarks")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentTpaClaimID")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remarks")

  override fun toString(): String = "GeneratedJsonAdapter(ClaimRemarkDataModel)"

  override fun fromJson(reader: JsonReader): ClaimRemarkDataModel {
    reader.beginObject()
    var parentTpaClaimID: Int? = null
    var remarks: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // parentTpaClaimID accepts a JSON null or an absent key and stays null in the model.
        0 -> parentTpaClaimID = nullableIntAdapter.fromJson(reader)
        1 -> {
          remarks = stringAdapter.fromJson(reader)
          // unexpectedNull covers {"remarks":null}; missingProperty below covers the case where
          // the key is absent.
          if (remarks == null) throw Util.unexpectedNull("remarks", "remarks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"parentTpaClaimID":5,"remarks":"ok","x":1} the result is (5, "ok"), and x is skipped.
    return ClaimRemarkDataModel(
        parentTpaClaimID = parentTpaClaimID,
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimRemarkDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // toJson writes parentTpaClaimID even when it is null, so the key is always present.
    writer.name("parentTpaClaimID")
    nullableIntAdapter.toJson(writer, value_.parentTpaClaimID)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.endObject()
  }
}
