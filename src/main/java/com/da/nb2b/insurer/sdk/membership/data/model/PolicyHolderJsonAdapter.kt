/*
 * Converts a JSON object with seven optional string keys to and from PolicyHolder using Moshi's
 * streaming reader and writer. Both directions share one nullable String adapter taken from the
 * Moshi instance at construction. The key table in options must line up by index with the branches
 * in fromJson. Absent keys, JSON nulls and unknown keys never fail a read: the matching field
 * simply stays null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PolicyHolderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PolicyHolder>() {
    /**
     * Order matters because selectName returns a key's position in this list, so index 3 means
     * policy_name. Adding or reordering keys needs the same change in the when branches of
     * fromJson.
     */
    private val options = JsonReader.Options.of("end_date", "extension_date", "policy_id", "policy_name",
            "policy_number", "start_date", "status")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "endDate")

    public override fun toString(): String = "GeneratedJsonAdapter(PolicyHolder)"

    public override fun fromJson(reader: JsonReader): PolicyHolder {
        var endDate: String? = null
        var extensionDate: String? = null
        var policyId: String? = null
        var policyName: String? = null
        var policyNumber: String? = null
        var startDate: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, the later value wins, since each branch just
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> endDate = nullableStringAdapter.fromJson(reader)
                1 -> extensionDate = nullableStringAdapter.fromJson(reader)
                2 -> policyId = nullableStringAdapter.fromJson(reader)
                3 -> policyName = nullableStringAdapter.fromJson(reader)
                4 -> policyNumber = nullableStringAdapter.fromJson(reader)
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched key makes selectName return -1 without consuming the name, so
                    // both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PolicyHolder(
            endDate = endDate,
            extensionDate = extensionDate,
            policyId = policyId,
            policyName = policyName,
            policyNumber = policyNumber,
            startDate = startDate,
            status = status,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PolicyHolder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each field is written after its name. Under Moshi's default of not serializing nulls, a
        // null field drops its name too, so a holder with only status set writes
        // {"status":"active"}.
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("extension_date")
        nullableStringAdapter.toJson(writer, value_.extensionDate)
        writer.name("policy_id")
        nullableStringAdapter.toJson(writer, value_.policyId)
        writer.name("policy_name")
        nullableStringAdapter.toJson(writer, value_.policyName)
        writer.name("policy_number")
        nullableStringAdapter.toJson(writer, value_.policyNumber)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
