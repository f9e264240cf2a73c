/*
 * Converts FileUploadRequest to and from a JSON object with two required string keys,
 * fileBase64Content and originalFileName. Reading fills a local for each key, skips unknown keys
 * along with their values, and checks for absent keys only after the object closes. Writing emits
 * both keys in a fixed order.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadRequest>() {

    /**
     * selectName returns 0 or 1 for these names and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileBase64Content", "originalFileName")

    /**
     * This single adapter reads and writes both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "fileBase64Content"
    )

    override fun fromJson(reader: JsonReader): FileUploadRequest? {
        var fileBase64Content: String? = null
        var originalFileName: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws right away, before construction.
                0 -> fileBase64Content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileBase64Content", "fileBase64Content", reader)
                1 -> originalFileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalFileName", "originalFileName", reader)
                -1 -> {
                    // Both the name and its value must be skipped so that hasNext sees the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw here; for example, {"originalFileName":"x.png"} fails on
        // fileBase64Content.
        return FileUploadRequest(
            fileBase64Content = fileBase64Content ?: throw Util.missingProperty("fileBase64Content", "fileBase64Content", reader),
            originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName", "originalFileName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadRequest?) {
        // A null value cannot be written directly, so nullSafe() is needed for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileBase64Content")
        stringAdapter.toJson(writer, value_.fileBase64Content)
        writer.name("originalFileName")
        stringAdapter.toJson(writer, value_.originalFileName)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(FileUploadRequest)"
    }
}
