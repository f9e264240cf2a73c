/*
 * Converts RegisterRequest values to and from JSON objects with snake_case keys through Moshi.
 * fromJson matches each key against the options table, stores the value in a nullable local, skips
 * unknown keys, and builds the request only after the object closes. A key that is present with a
 * JSON null fails at once as an unexpected null, while a key that never appears fails later as a
 * missing property. toJson writes all seven keys in a fixed order through the same two delegate
 * adapters.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterRequest>() {
  /**
   * Each key's position here is the index that selectName returns in fromJson: "phone_code" is 0
   * and "email" is 2. Reordering this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_code", "date_of_birth",
      "email", "is_otp_via_email", "is_otp_via_sms", "national_id", "phone_number")

  /**
   * One String adapter serves all five string properties, not just phoneCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneCode")

  /**
   * Uses the primitive boolean type, so this one adapter reads and writes both OTP flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOtpViaEmail")

  /**
   * The capacity of 37 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "RegisterRequest" is 15, and ")" is 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterRequest {
    reader.beginObject()
    var phoneCode: String? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var isOtpViaEmail: Boolean? = null
    var isOtpViaSms: Boolean? = null
    var nationalId: String? = null
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneCode",
            "phone_code", reader)
        1 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "date_of_birth", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> isOtpViaEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOtpViaEmail", "is_otp_via_email", reader)
        4 -> isOtpViaSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOtpViaSms", "is_otp_via_sms", reader)
        5 -> nationalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationalId",
            "national_id", reader)
        6 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key, and skipValue consumes its
          // whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared in the object.
    return RegisterRequest(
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

  public override fun toJson(writer: JsonWriter, value_: RegisterRequest?): Unit {
    // Rejects a null value rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even one that holds an empty string.
    writer.beginObject()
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
