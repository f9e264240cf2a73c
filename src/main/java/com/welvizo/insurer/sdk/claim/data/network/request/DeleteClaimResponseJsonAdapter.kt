/*
 * Converts DeleteClaimResponse to and from a four-key JSON object. fromJson accepts keys in any
 * order, holding each value in a nullable local until the object ends, and only then builds the
 * response, so a missing or null required field fails after the whole object has been read. The
 * JSON key "data" carries the isSuccess property in both directions. toJson always writes all four
 * keys in the same order.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteClaimResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteClaimResponse>() {
    /**
     * The position of each string here is the index that selectName returns, so reordering these
     * keys means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data", "statusCode", "statusDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSuccess")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "statusCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "statusDescription")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteClaimResponse)"

    override fun fromJson(reader: JsonReader): DeleteClaimResponse {
        reader.beginObject()
        var customDescription: String? = null
        var isSuccess: Boolean? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // customDescription is the only optional field: an explicit JSON null or an absent
                // key both leave it null.
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                // Key "data" fills isSuccess; a JSON null here throws unexpectedNull naming both
                // the property and the JSON key.
                1 -> isSuccess =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess",
                        "data", reader
                    )
                2 -> statusCode =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusCode",
                            "statusCode", reader
                    )
                3 -> statusDescription =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusDescription",
                        "statusDescription", reader
                    )
                -1 -> {
                    // Unknown keys are skipped name first, then value, so extra server fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":true,"statusCode":200} with no statusDescription reaches here and
        // throws missingProperty for statusDescription.
        return DeleteClaimResponse(customDescription,
            isSuccess ?: throw Util.missingProperty("isSuccess", "data", reader),
            statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteClaimResponse?) {
        if (value == null) {
            // Null values are rejected; a nullSafe() wrapper is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value.customDescription)
        // Written under "data" rather than the property name so output parses back through
        // fromJson.
        writer.name("data")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value.statusDescription)
        writer.endObject()
    }
}
