/*
 * Reads and writes DiagnosisSimpleDataModel as a one-key JSON object. It keeps only "description"
 * and skips any other key together with its value.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiagnosisSimpleDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiagnosisSimpleDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Capacity 46 matches the text: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DiagnosisSimpleDataModel").append(')') }

  override fun fromJson(reader: JsonReader): DiagnosisSimpleDataModel {
    // Stays null when the key is missing or its value is JSON null.
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiagnosisSimpleDataModel(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiagnosisSimpleDataModel?) {
    // A null model is rejected here, so callers wrap this adapter in nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
