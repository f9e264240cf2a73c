/*
 * Maps DeleteClaimRequest to a JSON object whose keys match its property names, id and
 * policyMemberID. Both go through one Int adapter fetched once in the constructor. fromJson walks
 * the object key by key, then fails if either key was absent or null; toJson writes id first, then
 * policyMemberID.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteClaimRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteClaimRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "policyMemberID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeleteClaimRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteClaimRequest {
    var id: Int? = null
    var policyMemberID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once instead of leaving the local null, so the later
        // missingProperty check fires only when the key never appeared, as with input
        // {"policyMemberID":7}.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> policyMemberID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "policyMemberID", "policyMemberID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteClaimRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "policyMemberID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteClaimRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.endObject()
  }
}
