/*
 * Converts ClaimMemberRemarkDataModel to and from a JSON object with Moshi. fromJson walks the
 * object's names and matches each one against options by index. It keeps each value in a nullable
 * local until the object ends, and only then builds the model. toJson writes the three fields in a
 * fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimMemberRemarkDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimMemberRemarkDataModel>() {
  /**
   * The index order here sets the when branches below: 0 is id, 1 is remarks and 2 is remarksDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "remarks", "remarksDate")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")
  /**
   * One String adapter serves both remarks and remarksDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remarks")

  override fun toString(): String = "GeneratedJsonAdapter(ClaimMemberRemarkDataModel)"

  override fun fromJson(reader: JsonReader): ClaimMemberRemarkDataModel {
    reader.beginObject()
    var id: Int? = null
    var remarks: String? = null
    var remarksDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected at once, because id is non-null in the model.
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          remarks = stringAdapter.fromJson(reader)
          if (remarks == null) throw Util.unexpectedNull("remarks", "remarks", reader)
        }
        2 -> {
          remarksDate = stringAdapter.fromJson(reader)
          if (remarksDate == null) throw Util.unexpectedNull("remarksDate", "remarksDate",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown; for example,
    // {"id":1,"remarks":"x"} fails on remarksDate.
    return ClaimMemberRemarkDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
        remarksDate = remarksDate ?: throw Util.missingProperty("remarksDate", "remarksDate",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimMemberRemarkDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("remarksDate")
    stringAdapter.toJson(writer, value_.remarksDate)
    writer.endObject()
  }
}
