/*
 * Converts UpdateClaimMemberRemarksResponse to and from a JSON object whose "data" key carries the
 * isSuccess flag. fromJson stores each recognised value in a local variable and skips unknown
 * keys. Only after endObject does it require that isSuccess, statusCode and statusDescription were
 * all seen; customDescription may be absent or null. toJson emits the four keys in the same order
 * as the options list.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for UpdateClaimMemberRemarksResponse.
 */
class UpdateClaimMemberRemarksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateClaimMemberRemarksResponse>() {
    /**
     * selectName returns indices 0 to 3 in this order, so reordering these names means reordering
     * the when branches in fromJson as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customDescription", "data", "statusCode", "statusDescription"
    )
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customDescription")
    /**
     * Boolean::class.java is the primitive boolean type, which matches the non-null isSuccess
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusDescription")

    /**
     * 54 is the exact length of the result: 21 characters of prefix, 32 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateClaimMemberRemarksResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateClaimMemberRemarksResponse {
        var customDescription: String? = null
        var isSuccess: Boolean? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                // The error carries both the property name isSuccess and the JSON key data, so a
                // null "data" value can be traced back to its property.
                1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "data", reader)
                2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                3 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
                -1 -> {
                    // Skipping the name and then the value moves the reader past the whole unknown
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A required key that never appeared throws missingProperty here. A key that was present
        // but null has already failed in the loop through unexpectedNull.
        return UpdateClaimMemberRemarksResponse(
            customDescription = customDescription,
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "data", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateClaimMemberRemarksResponse?) {
        // Null input is refused, so writing nulls requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
