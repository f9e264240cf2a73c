/*
 * Maps DeleteClaimResponse to and from JSON through Moshi. fromJson leaves claimDeleted null when
 * the key is absent or holds JSON null, since both paths end in the same nullable local; other
 * keys are skipped. toJson refuses a null model and passes the flag to the nullable Boolean
 * adapter.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteClaimResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteClaimResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("claim_deleted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "claimDeleted")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeleteClaimResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeleteClaimResponse {
    var claimDeleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> claimDeleted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the unknown value, nested
          // objects included, before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteClaimResponse(
        claimDeleted = claimDeleted
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteClaimResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim_deleted")
    nullableBooleanAdapter.toJson(writer, value_.claimDeleted)
    writer.endObject()
  }
}
