/*
 * Converts ForgotPasswordResp to and from JSON with Moshi. fromJson walks the object once, matches
 * each key to its index in options, and hands the value to a shared String or Int adapter. Unknown
 * keys are dropped, and any key never seen leaves its property null. toJson writes all six keys in
 * a fixed order. The index order of options must stay in step with the branches of the when in
 * fromJson.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ForgotPasswordRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotPasswordResp>() {
    /**
     * These positions are the indices selectName returns, so reordering this list without changing
     * the when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id",
        "otp_expired_in_second", "otp_key", "otp_method", "otp_session",
        "resend_otp_after_seconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clientId")

    /**
     * Asks for the boxed Integer class, matching the nullable Int? properties rather than a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "otpExpiredInSecond")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ForgotPasswordResp").append(')')
        }

    override fun fromJson(reader: JsonReader): ForgotPasswordResp {
        var clientId: String? = null
        var otpExpiredInSecond: Int? = null
        var otpKey: String? = null
        var otpMethod: String? = null
        var otpSession: String? = null
        var resendOtpAfterSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name, or -1 for a name not in options; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> clientId = nullableStringAdapter.fromJson(reader)
                1 -> otpExpiredInSecond = nullableIntAdapter.fromJson(reader)
                2 -> otpKey = nullableStringAdapter.fromJson(reader)
                3 -> otpMethod = nullableStringAdapter.fromJson(reader)
                4 -> otpSession = nullableStringAdapter.fromJson(reader)
                5 -> resendOtpAfterSeconds = nullableIntAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue() }
            }
        }
        reader.endObject()
        return ForgotPasswordResp(
            clientId = clientId,
            otpExpiredInSecond = otpExpiredInSecond,
            otpKey = otpKey,
            otpMethod = otpMethod,
            otpSession = otpSession,
            resendOtpAfterSeconds = resendOtpAfterSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordResp?) {
        // Only the whole object is rejected when null; null properties are passed on to the
        // nullable adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("otp_expired_in_second")
        nullableIntAdapter.toJson(writer, value_.otpExpiredInSecond)
        writer.name("otp_key")
        nullableStringAdapter.toJson(writer, value_.otpKey)
        writer.name("otp_method")
        nullableStringAdapter.toJson(writer, value_.otpMethod)
        writer.name("otp_session")
        nullableStringAdapter.toJson(writer, value_.otpSession)
        writer.name("resend_otp_after_seconds")
        nullableIntAdapter.toJson(writer, value_.resendOtpAfterSeconds)
        writer.endObject()
    }
}
