/*
 * Reads and writes SearchClaimResponseV2 as a JSON object with the keys customDescription, data,
 * errorCode, statusCode and statusDescription. Each value is handed to a per-type adapter that is
 * taken from the Moshi instance when the adapter is built. fromJson gathers values into local
 * nullable variables while scanning keys, and builds the response only after the object closes.
 * toJson writes the same five keys in a fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SearchClaimResponseV2.
 */
class SearchClaimResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchClaimResponseV2>() {
    /**
     * selectName returns a key's index in this list. The branches in fromJson depend on that
     * index, from 0 for customDescription to 4 for statusDescription, so the two must stay in the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customDescription", "data", "errorCode", "statusCode", "statusDescription"
    )
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customDescription")
    private val searchClaimDataHolderV2Adapter: JsonAdapter<SearchClaimDataHolderV2> = moshi.adapter(SearchClaimDataHolderV2::class.java, emptySet(), "dataHolder")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can become a null
     * errorCode. The primitive adapter on the next line serves the non-null statusCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusDescription")

    /**
     * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchClaimResponseV2").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchClaimResponseV2 {
        var customDescription: String? = null
        var dataHolder: SearchClaimDataHolderV2? = null
        var errorCode: Int? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                // This branch fails only on an explicit null for "data". An absent "data" key is
                // caught later by missingProperty.
                1 -> dataHolder = searchClaimDataHolderV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("dataHolder", "data", reader)
                2 -> errorCode = nullableIntAdapter.fromJson(reader)
                3 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                4 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
                -1 -> {
                    // Unknown keys are skipped with both their name and their value, so parsing
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // customDescription and errorCode stay null when absent. The other three throw an error
        // naming both the property and its JSON key, for example dataHolder and data.
        return SearchClaimResponseV2(
            customDescription = customDescription,
            dataHolder = dataHolder ?: throw Util.missingProperty("dataHolder", "data", reader),
            errorCode = errorCode,
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchClaimResponseV2?) {
        // A null value is rejected here, so callers that need to write nulls must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        searchClaimDataHolderV2Adapter.toJson(writer, value_.dataHolder)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
