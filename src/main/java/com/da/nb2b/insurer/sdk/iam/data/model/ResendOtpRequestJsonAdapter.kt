/*
 * Converts ResendOtpRequest values to and from JSON objects for Moshi, using the @Json key names
 * declared on the data class. fromJson reads keys in any order into nine nullable locals and skips
 * keys it does not recognise. Only after endObject does it build the request, so an absent key
 * fails as a missing property. A key whose value is a JSON null fails immediately as an unexpected
 * null. toJson writes all nine keys in declaration order, starting with member_id and otp_key,
 * through one String and one Boolean delegate.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResendOtpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResendOtpRequest>() {
  /**
   * The positions here are the branch numbers in fromJson: "member_id" is 0, "otp_key" is 1, and
   * "phone_code" is 2. Any reordering must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "otp_key",
      "phone_code", "date_of_birth", "email", "is_otp_via_email", "is_otp_via_sms", "national_id",
      "phone_number")

  /**
   * Shared by all seven string properties. The trailing name is only the label passed to Moshi for
   * this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  /**
   * The primitive boolean type lets one adapter handle both isOtpViaEmail and isOtpViaSms.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOtpViaEmail")

  /**
   * 38 is the exact result length: "GeneratedJsonAdapter(" is 21 characters, "ResendOtpRequest" is
   * 16, and ")" is 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResendOtpRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ResendOtpRequest {
    reader.beginObject()
    var memberId: String? = null
    var otpKey: String? = null
    var phoneCode: String? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var isOtpViaEmail: Boolean? = null
    var isOtpViaSms: Boolean? = null
    var nationalId: String? = null
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        // If member_id appears twice, the second value replaces the first.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "member_id", reader)
        1 -> otpKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpKey",
            "otp_key", reader)
        2 -> phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneCode",
            "phone_code", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "date_of_birth", reader)
        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        5 -> isOtpViaEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOtpViaEmail", "is_otp_via_email", reader)
        6 -> isOtpViaSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOtpViaSms", "is_otp_via_sms", reader)
        7 -> nationalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationalId",
            "national_id", reader)
        8 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including nested structures, so the next hasNext
          // call lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis check runs in argument order, so when several keys are absent, only the first
    // one, starting at member_id, is reported.
    return ResendOtpRequest(
        memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otp_key", reader),
        phoneCode = phoneCode ?: throw Util.missingProperty("phoneCode", "phone_code", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        isOtpViaEmail = isOtpViaEmail ?: throw Util.missingProperty("isOtpViaEmail",
            "is_otp_via_email", reader),
        isOtpViaSms = isOtpViaSms ?: throw Util.missingProperty("isOtpViaSms", "is_otp_via_sms",
            reader),
        nationalId = nationalId ?: throw Util.missingProperty("nationalId", "national_id", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResendOtpRequest?): Unit {
    // Callers that need JSON null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed regardless of the order in which the keys were read.
    writer.beginObject()
    writer.name("member_id")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("otp_key")
    stringAdapter.toJson(writer, value_.otpKey)
    writer.name("phone_code")
    stringAdapter.toJson(writer, value_.phoneCode)
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("is_otp_via_email")
    booleanAdapter.toJson(writer, value_.isOtpViaEmail)
    writer.name("is_otp_via_sms")
    booleanAdapter.toJson(writer, value_.isOtpViaSms)
    writer.name("national_id")
    stringAdapter.toJson(writer, value_.nationalId)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
