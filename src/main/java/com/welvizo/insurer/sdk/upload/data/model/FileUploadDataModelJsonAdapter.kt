/*
 * Converts FileUploadDataModel to and from a JSON object with the keys id, originalFileName and
 * relativePath, using Moshi's streaming reader and writer. Reading stores each known key in a
 * local, skips unknown keys, and builds the model only after the object closes, so missing
 * required keys are caught at the end. Writing emits the three keys in a fixed order.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadDataModel>() {

    /**
     * selectName returns 0, 1 or 2 in this order, and the when branches below depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "originalFileName", "relativePath")

    /**
     * The boxed Integer type lets id be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * One String adapter serves both originalFileName and relativePath.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "originalFileName"
    )

    override fun fromJson(reader: JsonReader): FileUploadDataModel? {
        var id: Int? = null
        var originalFileName: String? = null
        var relativePath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An id that is absent or null leaves the local null, and both are accepted.
                0 -> id = nullableIntAdapter.fromJson(reader)
                // A JSON null for a required string throws at once and reports the reader's path.
                1 -> originalFileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalFileName", "originalFileName", reader)
                2 -> relativePath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relativePath", "relativePath", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before building so the reader ends up past it.
        reader.endObject()

        // A key that never appeared throws here; for example, {"id":1,"originalFileName":"a.pdf"}
        // fails on relativePath. If a key repeats, its last value wins.
        return FileUploadDataModel(
            id = id,
            originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName", "originalFileName", reader),
            relativePath = relativePath ?: throw Util.missingProperty("relativePath", "relativePath", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadDataModel?) {
        if (value_ == null) {
            // Null top-level values are rejected, and callers wrap the adapter with nullSafe() to
            // allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("originalFileName")
        stringAdapter.toJson(writer, value_.originalFileName)

        writer.name("relativePath")
        stringAdapter.toJson(writer, value_.relativePath)
        writer.endObject()

    }

    override fun toString(): String = "GeneratedJsonAdapter(FileUploadDataModel)"
}
