/*
 * Reads and writes DeleteInpatientClaimRequest as a one-key JSON object. fromJson scans every key,
 * keeps only "id", skips the rest, and after the object closes builds the request, throwing if id
 * was null or never seen. toJson refuses a null value and writes {"id": n}.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteInpatientClaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteInpatientClaimRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DeleteInpatientClaimRequest)"

    override fun fromJson(reader: JsonReader): DeleteInpatientClaimRequest {
        reader.beginObject()
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws instead of defaulting to 0.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"x":1} yields id 7, while {} throws missingProperty.
        return DeleteInpatientClaimRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteInpatientClaimRequest?) {
        // Null needs a nullSafe() wrapper to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
