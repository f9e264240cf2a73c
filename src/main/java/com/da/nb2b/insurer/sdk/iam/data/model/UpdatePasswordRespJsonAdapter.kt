/*
 * Converts UpdatePasswordResp to and from a JSON object with one optional message field. Since no
 * parameter has a default, fromJson calls the constructor directly, with no mask and no cached
 * reflective constructor.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordResp)" 

    override fun fromJson(reader: JsonReader): UpdatePasswordResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing message and an explicit JSON null both leave message null; a repeated
                // key keeps the last value.
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePasswordResp(
            message = message
        )
    }

    /**
     * Throws on a null response rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePasswordResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
