/*
 * Converts ForgotPassword to and from a JSON object with Moshi. The constructor gets one String
 * adapter and one primitive Int adapter from the given Moshi, and both the read path and the write
 * path reuse them. fromJson reads keys in any order and stores each value in a nullable local. It
 * builds the object only after the closing brace, so an explicit null fails at once but an absent
 * field fails only at the end. toJson always writes all five fields in one fixed order.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPassword>() {
    /**
     * The key order here sets the indices 0 to 4 that selectName returns in fromJson, so
     * reordering these keys without changing the when branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientId", "otpKey", "otpMethod", "otpSession", "resendOtpAfterSeconds"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "resendOtpAfterSeconds")

    override fun toString(): String {
        // Fixed debugging label; the builder capacity of 36 is exactly the label's length.
        val name = StringBuilder(36).apply { append("GeneratedJsonAdapter(ForgotPassword)") }.toString()
        return name
    }

    override fun fromJson(reader: JsonReader): ForgotPassword {
        var clientId: String? = null
        var otpKey: String? = null
        var otpMethod: String? = null
        var otpSession: String? = null
        var resendOtpAfterSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped, so an extra
            // "foo":1 does not change the result; if a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 -> otpKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpKey", "otpKey", reader)
                2 -> otpMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpMethod", "otpMethod", reader)
                3 -> otpSession = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpSession", "otpSession", reader)
                4 -> resendOtpAfterSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendOtpAfterSeconds", "resendOtpAfterSeconds", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Any field never seen in the object, such as a body without otpSession, makes
        // missingProperty throw a JsonDataException here.
        return ForgotPassword(
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otpKey", reader),
            otpMethod = otpMethod ?: throw Util.missingProperty("otpMethod", "otpMethod", reader),
            otpSession = otpSession ?: throw Util.missingProperty("otpSession", "otpSession", reader),
            resendOtpAfterSeconds = resendOtpAfterSeconds ?: throw Util.missingProperty("resendOtpAfterSeconds", "resendOtpAfterSeconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPassword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("otpKey")
        stringAdapter.toJson(writer, value_.otpKey)
        writer.name("otpMethod")
        stringAdapter.toJson(writer, value_.otpMethod)
        writer.name("otpSession")
        stringAdapter.toJson(writer, value_.otpSession)
        writer.name("resendOtpAfterSeconds")
        intAdapter.toJson(writer, value_.resendOtpAfterSeconds)
        writer.endObject()
    }
}
