/*
 * Converts DeletedDocumentDataModel between JSON and Kotlin through two delegate adapters: a
 * nullable Boolean one for file_deleted and a String one for id. fromJson accepts a missing or
 * null file_deleted. It rejects id in both cases, with unexpectedNull for an explicit null and
 * missingProperty for an absent key. toJson writes file_deleted before id.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletedDocumentDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeletedDocumentDataModel>() {
  /**
   * The option order fixes the selectName results used below: 0 for file_deleted and 1 for id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_deleted", "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "fileDeleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeletedDocumentDataModel").append(')') }

  override fun fromJson(reader: JsonReader): DeletedDocumentDataModel {
    var fileDeleted: Boolean? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileDeleted = nullableBooleanAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"file_deleted":true} sets fileDeleted to true but throws here, because id
    // never appeared.
    return DeletedDocumentDataModel(
        fileDeleted = fileDeleted,
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeletedDocumentDataModel?) {
    // Null models are rejected rather than written; callers that want JSON null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_deleted")
    nullableBooleanAdapter.toJson(writer, value_.fileDeleted)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
