/*
 * Maps DocumentPathDataModel to and from a two-key JSON object, translating the JSON "id" key to
 * and from the uuid property. One string adapter serves both fields.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentPathDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentPathDataModel>() {
  /**
   * Index 0 is "id" and index 1 is "url", matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Capacity 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DocumentPathDataModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentPathDataModel {
    var uuid: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentPathDataModel(
        uuid = uuid,
        url = url
    )
  }

  /**
   * Writes "id" back from uuid, so a decoded object round-trips under the same key names.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentPathDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
