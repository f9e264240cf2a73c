/*
 * Converts ClaimPlanConfigurationRequest to and from a JSON object with four PascalCase keys.
 * Reading matches each key against a fixed options table by index and parses it with a shared
 * string or boolean adapter. Values wait in nullable locals until the object closes, and only then
 * is the request built. Writing emits all four keys in a fixed order. Both explicit nulls and
 * absent keys fail with an exception.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimPlanConfigurationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimPlanConfigurationRequest>() {
    /**
     * The order here sets the indices 0 to 3 that selectName returns in fromJson, so reordering it
     * means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ClaimServiceTypeID", "IncurredDate",
            "IsInpatient", "PolicyMemberID")

    /**
     * One string adapter is shared by all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "claimServiceTypeID")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isInpatient")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClaimPlanConfigurationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ClaimPlanConfigurationRequest {
        // The locals start as null so the checks after endObject can tell a missing key from a
        // present one.
        var claimServiceTypeID: String? = null
        var incurredDate: String? = null
        var isInpatient: Boolean? = null
        var policyMemberID: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws here instead of being stored.
                0 -> claimServiceTypeID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("claimServiceTypeID", "ClaimServiceTypeID", reader)

                1 -> incurredDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("incurredDate", "IncurredDate", reader)

                2 -> isInpatient = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isInpatient", "IsInpatient", reader)

                3 -> policyMemberID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("policyMemberID", "PolicyMemberID", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key, so
                    // an extra key such as "Notes" is dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key never appeared, for example JSON without "IsInpatient", this throws a
        // missing-property error naming both the Kotlin and JSON names.
        return ClaimPlanConfigurationRequest(
                claimServiceTypeID = claimServiceTypeID ?: throw Util.missingProperty("claimServiceTypeID",
                        "ClaimServiceTypeID", reader),
                incurredDate = incurredDate ?: throw Util.missingProperty("incurredDate", "IncurredDate", reader),
                isInpatient = isInpatient ?: throw Util.missingProperty("isInpatient", "IsInpatient", reader),
                policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID", "PolicyMemberID", reader)
        )
    }

    /**
     * A null value throws, so callers that need nullable output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimPlanConfigurationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ClaimServiceTypeID")
        stringAdapter.toJson(writer, value_.claimServiceTypeID)
        writer.name("IncurredDate")
        stringAdapter.toJson(writer, value_.incurredDate)
        writer.name("IsInpatient")
        booleanAdapter.toJson(writer, value_.isInpatient)
        writer.name("PolicyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
