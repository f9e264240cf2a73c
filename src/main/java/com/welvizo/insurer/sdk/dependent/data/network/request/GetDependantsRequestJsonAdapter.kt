/*
 * Reads and writes GetDependantsRequest as a JSON object with one string field, id, using Moshi's
 * String adapter. Parsing collects id while walking the object and skips any other keys. It
 * constructs the request only once the object has been fully consumed.
 */
package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDependantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetDependantsRequest>() {
    /**
     * selectName returns 0 for id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("GetDependantsRequest").append(')') }

    override fun fromJson(reader: JsonReader): GetDependantsRequest {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id fails immediately; if the key never appears, the check
                    // below throws instead.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id appears more than once, the last value read wins.
        return GetDependantsRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetDependantsRequest?) {
        // Null requests are refused; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
