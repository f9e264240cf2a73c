/*
 * Reads and writes FetchLogRequest as a JSON object with a single memberCode key. Reading skips
 * any other key and throws if memberCode is null or absent, so a request is never built without
 * it. Writing emits exactly that one key through a String adapter obtained from Moshi at
 * construction.
 */
package com.welvizo.insurer.sdk.log.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchLogRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchLogRequest>() {
    /**
     * Index 0 is memberCode; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "memberCode",
        )

    /**
     * Non-null String adapter, so the field is treated as required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "memberCode",
        )

    override fun toString(): String = "GeneratedJsonAdapter(FetchLogRequest)"

    override fun fromJson(reader: JsonReader): FetchLogRequest {
        reader.beginObject()
        var memberCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memberCode = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for memberCode as soon as it is read.
                    if (memberCode == null) {
                        throw Util.unexpectedNull(
                            "memberCode",
                            "memberCode",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Covers input such as {} where memberCode never appears.
        if (memberCode == null) {
            throw Util.missingProperty("memberCode", "memberCode", reader)
        }
        return FetchLogRequest(
            memberCode = memberCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FetchLogRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberCode")
        stringAdapter.toJson(writer, value.memberCode)
        writer.endObject()
    }
}
