/*
 * Reads and writes HospitalizationFormRequest as a JSON object with a single string key "code".
 * fromJson loops over all keys, stores "code", skips any other key together with its value, and
 * after endObject constructs the request. A null or absent code throws, so a built request always
 * has a non-null code. toJson rejects a null value and emits {"code": "..."}.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HospitalizationFormRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HospitalizationFormRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "code"
    )

    override fun toString(): String = "GeneratedJsonAdapter(HospitalizationFormRequest)"

    override fun fromJson(reader: JsonReader): HospitalizationFormRequest {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null throws unexpectedNull; an empty string is accepted as is.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code", reader
                )
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps nested objects or arrays under
                    // unknown keys from breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} ends the loop with code still null and throws missingProperty.
        return HospitalizationFormRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HospitalizationFormRequest?) {
        if (value == null) {
            // Callers wanting null output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
