/*
 * Maps OtpRegisterRequest to and from a JSON object whose eight capitalised keys, such as
 * "CodeOrNRIC" and "OTPValue", differ from the Kotlin property names. One String adapter serves
 * every field. fromJson reads the keys in any order into nullable locals, then checks all eight
 * after the object ends, so a request is built only when every key was present with a non-null
 * value. toJson writes the keys back in the same order as the options table.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OtpRegisterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpRegisterRequest>() {
      /**
       * The position of each name is the index that selectName returns. For example, "OTPValue" is
       * at position 5 and lands in the otpValue branch, so this list and the when branches must
       * change together.
       */
      private val options: JsonReader.Options =
          JsonReader.Options.of("CodeOrNRIC", "DOB", "Email", "HandPhone", "PolicyMemberID",
          "OTPValue", "DeviceID", "CountryCode")

      /**
       * The "codeOrNRIC" name only labels this lookup; the same adapter is reused for all eight
       * fields.
       */
      private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "codeOrNRIC")

      override fun toString(): String = "GeneratedJsonAdapter(OtpRegisterRequest)"

      override fun fromJson(reader: JsonReader): OtpRegisterRequest {
        var codeOrNRIC: String? = null
        var dOB: String? = null
        var email: String? = null
        var handPhone: String? = null
        var policyMemberID: String? = null
        var otpValue: String? = null
        var deviceID: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // unexpectedNull names both the Kotlin property and the JSON key, such as "dOB" and
          // "DOB", so the error for a JSON null shows the key as it was sent.
          when (reader.selectName(options)) {
            0 -> codeOrNRIC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "codeOrNRIC", "CodeOrNRIC", reader)
            1 -> dOB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dOB", "DOB",
                reader)
            2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                "Email", reader)
            3 -> handPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handPhone",
                "HandPhone", reader)
            4 -> policyMemberID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "policyMemberID", "PolicyMemberID", reader)
            5 -> otpValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpValue",
                "OTPValue", reader)
            6 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
                "DeviceID", reader)
            7 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "countryCode", "CountryCode", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Consuming the value keeps the reader on the next key, so hasNext and selectName
              // stay in step with the object.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, in declaration order. For example,
        // a body that lacks both "Email" and "DeviceID" fails on email first. If a key appears
        // twice, the last value wins.
        return OtpRegisterRequest(
            codeOrNRIC = codeOrNRIC ?: throw Util.missingProperty("codeOrNRIC", "CodeOrNRIC",
                reader),
            dOB = dOB ?: throw Util.missingProperty("dOB", "DOB", reader),
            email = email ?: throw Util.missingProperty("email", "Email", reader),
            handPhone = handPhone ?: throw Util.missingProperty("handPhone", "HandPhone", reader),
            policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
                "PolicyMemberID", reader),
            otpValue = otpValue ?: throw Util.missingProperty("otpValue", "OTPValue", reader),
            deviceID = deviceID ?: throw Util.missingProperty("deviceID", "DeviceID", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "CountryCode",
                reader)
        )
      }

      override fun toJson(writer: JsonWriter, value_: OtpRegisterRequest?) {
        // JSON null cannot be written directly; callers wrap the adapter with nullSafe to emit
        // JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CodeOrNRIC")
        stringAdapter.toJson(writer, value_.codeOrNRIC)
        writer.name("DOB")
        stringAdapter.toJson(writer, value_.dOB)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("HandPhone")
        stringAdapter.toJson(writer, value_.handPhone)
        writer.name("PolicyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        writer.name("OTPValue")
        stringAdapter.toJson(writer, value_.otpValue)
        writer.name("DeviceID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
      }
    }
