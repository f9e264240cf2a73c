/*
 * Converts OtpFeatureResendRequest to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against options. It hands each value to the String or Int adapter
 * obtained from the Moshi instance at construction. toJson writes both fields back in a fixed
 * order, and both fields are required when reading.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpFeatureResendRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpFeatureResendRequest>() {
    /**
     * Positions here are the values selectName returns in fromJson, where 0 is featureName and 1
     * is policyMemberID, so reordering this list means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureName", "policyMemberID")

    /**
     * Resolved once at construction so every parse reuses the same delegate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "featureName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "policyMemberID")

    /**
     * Returns a fixed label, using a builder sized to exactly that label's length.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("GeneratedJsonAdapter(OtpFeatureResendRequest)".length)
        sb.append("GeneratedJsonAdapter(OtpFeatureResendRequest)")
        return sb.toString()
    }

    /**
     * Locals start as null, so a null after the loop means the key never appeared. For example,
     * {"featureName":"x","policyMemberID":7,"extra":true} skips extra and returns featureName x
     * with policyMemberID 7. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): OtpFeatureResendRequest? {
        var featureName: String? = null
        var policyMemberID: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than stored, because the
                    // property is non-null.
                    featureName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureName",
                        "featureName",
                        reader
                    )
                }
                1 -> {
                    policyMemberID =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "policyMemberID",
                        "policyMemberID",
                        reader
                    )
                }
            }
        }
        // Closes the object before the required-field checks below run.
        reader.endObject()
        // Absent keys throw here, so {"featureName":"x"} fails on policyMemberID.
        return OtpFeatureResendRequest(
            featureName = featureName ?: throw Util.missingProperty("featureName", "featureName", reader),
            policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID", "policyMemberID", reader)
        )
    }

    /**
     * Null input is rejected outright, and only the nullSafe wrapper handles null.
     */
    override fun toJson(writer: JsonWriter, value_: OtpFeatureResendRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both keys are always written, in declaration order.
        writer.beginObject()
        writer.name("featureName")
        stringAdapter.toJson(writer, value_.featureName)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
