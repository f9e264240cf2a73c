/*
 * Reads and writes RegisterDependentResponse as a JSON object with one optional message string.
 * Any other key is skipped. A missing or null message yields a response whose message is null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterDependentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDependentResponse>() {
    private val options = JsonReader.Options.of("message")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "message")

    public override fun toString(): String = "GeneratedJsonAdapter(RegisterDependentResponse)"

    public override fun fromJson(reader: JsonReader): RegisterDependentResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterDependentResponse(
            message = message,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterDependentResponse?) {
        // Only the top-level value is guarded here. A null message inside it is written as JSON
        // null, which the writer omits along with its name unless serializeNulls is enabled.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
