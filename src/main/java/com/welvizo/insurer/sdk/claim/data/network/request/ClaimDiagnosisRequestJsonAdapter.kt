/*
 * Reads and writes ClaimDiagnosisRequest as a JSON object whose only known key is searchValue,
 * passing the string to Moshi's String adapter. Unknown keys are skipped. An explicit null or a
 * missing key raises a data exception naming both the property and the JSON key. toJson refuses a
 * null value.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimDiagnosisRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDiagnosisRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("searchValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchValue")

    override fun fromJson(reader: JsonReader): ClaimDiagnosisRequest {
        var searchValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> searchValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("searchValue", "searchValue", reader)
                -1 -> {
                    // Unknown keys are dropped, e.g. {"searchValue":"x","extra":1} yields
                    // searchValue "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs only after endObject, so an input like {} is fully consumed before the
        // missing-property error is thrown.
        return ClaimDiagnosisRequest(
            searchValue ?: throw Util.missingProperty("searchValue", "searchValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimDiagnosisRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("searchValue")
        stringAdapter.toJson(writer, value.searchValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimDiagnosisRequest)"
}
