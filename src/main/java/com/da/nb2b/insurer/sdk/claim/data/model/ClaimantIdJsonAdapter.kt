/*
 * Reads and writes ClaimantId as a JSON object with three string fields. fromJson collects each
 * field into a nullable local while scanning names in any order, and unknown keys are skipped. It
 * throws as soon as a present field holds JSON null. After endObject it throws if any of the three
 * never appeared. toJson writes the fields in a fixed order through one shared String adapter.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimantIdJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimantId>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("member_id", "member_policy_relation", "policy_uuid")

  /**
   * One adapter serves all three string fields, even though it is requested under the name
   * memberId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClaimantId").append(')') }

  override fun fromJson(reader: JsonReader): ClaimantId {
    var memberId: String? = null
    var memberPolicyRelation: String? = null
    var policyUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here, apart from the missing-key check after the
        // loop; for example {"member_id":null} throws unexpectedNull.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "member_id", reader)
        1 -> memberPolicyRelation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberPolicyRelation", "member_policy_relation", reader)
        2 -> policyUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyUuid",
            "policy_uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their local null, so an object lacking policy_uuid throws
    // missingProperty for policyUuid.
    return ClaimantId(
        memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        memberPolicyRelation = memberPolicyRelation ?: throw
            Util.missingProperty("memberPolicyRelation", "member_policy_relation", reader),
        policyUuid = policyUuid ?: throw Util.missingProperty("policyUuid", "policy_uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimantId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("member_policy_relation")
    stringAdapter.toJson(writer, value_.memberPolicyRelation)
    writer.name("policy_uuid")
    stringAdapter.toJson(writer, value_.policyUuid)
    writer.endObject()
  }
}
