/*
 * Converts VerifyFeatureOtpRequest to and from a JSON object with Moshi, and one String adapter
 * serves all three fields. Reading matches each key by its index in the options table and skips
 * unknown keys. The object is built only after endObject, so both a JSON null and an absent key
 * fail with an error that names the field. Writing emits the three keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
internal class VerifyFeatureOtpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyFeatureOtpRequest>() {
  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson, or values would land in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_policy_id",
      "otp_key",
      "otp_value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberPolicyId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VerifyFeatureOtpRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): VerifyFeatureOtpRequest {
    var memberPolicyId: String? = null
    var otpKey: String? = null
    var otpValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once instead of leaving the field unset, and a repeated key
        // overwrites the earlier value.
        0 -> memberPolicyId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberPolicyId", "member_policy_id", reader)
        1 -> otpKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("otpKey", "otp_key", reader)
        2 -> otpValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("otpValue", "otp_value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local as null, which becomes a missing-property error
    // here.
    return VerifyFeatureOtpRequest(
        memberPolicyId = memberPolicyId ?: throw Util.missingProperty("memberPolicyId",
            "member_policy_id", reader),
        otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otp_key", reader),
        otpValue = otpValue ?: throw Util.missingProperty("otpValue", "otp_value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyFeatureOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_policy_id")
    stringAdapter.toJson(writer, value_.memberPolicyId)
    writer.name("otp_key")
    stringAdapter.toJson(writer, value_.otpKey)
    writer.name("otp_value")
    stringAdapter.toJson(writer, value_.otpValue)
    writer.endObject()
  }
}
