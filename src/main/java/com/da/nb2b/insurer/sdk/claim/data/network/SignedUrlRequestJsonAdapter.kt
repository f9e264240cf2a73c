/*
 * Converts SignedUrlRequest to and from JSON with Moshi, mapping content_length, content_type and
 * file_name onto its three constructor fields. Reading matches each name against a prebuilt
 * options table and fills nullable locals. It builds the object only after the closing brace, and
 * fails on any null or missing field. Writing emits the three names in a fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignedUrlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignedUrlRequest>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is content_length, 1 is
     * content_type and 2 is file_name. Reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_length",
            "content_type", "file_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "contentLength")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contentType")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SignedUrlRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SignedUrlRequest {
        var contentLength: Long? = null
        var contentType: String? = null
        var fileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a field throws at once instead of being reported later as
                // missing. A repeated name simply overwrites the earlier value.
                0 -> contentLength = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength", "content_length", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                2 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "file_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped by name and value, so extra fields do not fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen throws missingProperty, which names both the Kotlin and JSON names.
        // For example, an object holding only content_length fails on contentType.
        return SignedUrlRequest(
            contentLength = contentLength ?: throw Util.missingProperty("contentLength", "content_length", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            fileName = fileName ?: throw Util.missingProperty("fileName", "file_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignedUrlRequest?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null, so nullable values need the
            // adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_length")
        longAdapter.toJson(writer, value_.contentLength)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("file_name")
        stringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }
}
