/*
 * Converts MemberBenefitRequestDto to and from JSON for Moshi. Reading walks the object once,
 * matches each key against a fixed option list, parses both IDs through one shared Int adapter and
 * skips unknown keys. The DTO is built only after the object closes. Writing emits both keys in a
 * fixed order.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MemberBenefitRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberBenefitRequestDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is PolicyID and 1 is
   * PolicyMemberID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PolicyID", "PolicyMemberID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "policyId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("MemberBenefitRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): MemberBenefitRequestDto {
    // Nullable holders tell a missing key apart from a present one, since any Int, zero included,
    // is a valid ID.
    var policyId: Int? = null
    var policyMemberId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required Int fails at once instead of leaving the holder empty.
          policyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyId",
              "PolicyID", reader)
        }
        1 -> {
          policyMemberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberId",
              "PolicyMemberID", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here; if a key appears twice, the later value wins.
    return MemberBenefitRequestDto(
        policyId = policyId ?: throw Util.missingProperty("policyId", "PolicyID", reader),
        policyMemberId = policyMemberId ?: throw Util.missingProperty("policyMemberId",
            "PolicyMemberID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MemberBenefitRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PolicyID")
    intAdapter.toJson(writer, value_.policyId)
    writer.name("PolicyMemberID")
    intAdapter.toJson(writer, value_.policyMemberId)
    writer.endObject()
  }
}
