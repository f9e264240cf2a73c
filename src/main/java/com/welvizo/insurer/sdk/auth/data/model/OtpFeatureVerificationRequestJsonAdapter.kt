/*
 * Converts OtpFeatureVerificationRequest to and from JSON with Moshi. fromJson reads keys in any
 * order into nullable locals and ignores unknown keys. It builds the request only when all three
 * keys are present and non-null. toJson writes them back in a fixed order, with one String adapter
 * serving both featureName and otpValue.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpFeatureVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpFeatureVerificationRequest>() {
    /**
     * The order fixes the selectName indices used in fromJson: 0 for featureName, 1 for otpValue
     * and 2 for policyMemberID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "featureName",
        "otpValue",
        "policyMemberID"
    )

    /**
     * Resolved once and shared by both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "featureName"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "policyMemberID")

    /**
     * Returns a fixed label, using a builder sized to exactly its length.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("GeneratedJsonAdapter(OtpFeatureVerificationRequest)".length)
        sb.append("GeneratedJsonAdapter(OtpFeatureVerificationRequest)")
        return sb.toString()
    }

    /**
     * Key order in the input does not matter, so
     * {"otpValue":"1234","policyMemberID":5,"featureName":"x"} parses into featureName x, otpValue
     * 1234 and policyMemberID 5.
     */
    override fun fromJson(reader: JsonReader): OtpFeatureVerificationRequest? {
        var featureName: String? = null
        var otpValue: String? = null
        var policyMemberID: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and value discarded so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three keys throws unexpectedNull at once, so a body
                // with "otpValue":null fails in the otpValue branch.
                0 -> featureName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("featureName", "featureName", reader)
                1 -> otpValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("otpValue", "otpValue", reader)
                2 -> policyMemberID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
            }
        }
        // Closes the object before the presence checks.
        reader.endObject()
        // Missing keys are checked in argument order, so a body lacking both otpValue and
        // policyMemberID reports otpValue.
        return OtpFeatureVerificationRequest(
            featureName = featureName ?: throw Util.missingProperty("featureName", "featureName", reader),
            otpValue = otpValue ?: throw Util.missingProperty("otpValue", "otpValue", reader),
            policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID", "policyMemberID", reader)
        )
    }

    /**
     * Null input throws, and nullSafe is required for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: OtpFeatureVerificationRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three keys are always written, in declaration order.
        writer.beginObject()
        writer.name("featureName")
        stringAdapter.toJson(writer, value_.featureName)
        writer.name("otpValue")
        stringAdapter.toJson(writer, value_.otpValue)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
