/*
 * Converts FileUploadResponse to and from JSON and hands the nested data object to the
 * FileUploadDataModel adapter that Moshi resolves. Only statusCode is required, while the other
 * three keys may be absent or null and then stay null. Reading skips unknown keys and checks
 * statusCode after the object ends. Writing emits all four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadResponse>() {

    /**
     * selectName maps these names to indices 0 through 3 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data", "statusCode", "statusDescription")

    /**
     * This adapter is shared by customDescription and statusDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "customDescription"
    )
    /**
     * Decoding data recurses into the adapter Moshi returns for FileUploadDataModel.
     */
    private val nullableFileUploadDataModelAdapter: JsonAdapter<FileUploadDataModel?> =
        moshi.adapter(
            FileUploadDataModel::class.java, emptySet(),
            "data"
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "statusCode"
    )

    override fun fromJson(reader: JsonReader): FileUploadResponse? {
        var customDescription: String? = null
        var data: FileUploadDataModel? = null
        // The value is held as Int? so that a key that was never seen can be told apart from a
        // real 0.
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableFileUploadDataModelAdapter.fromJson(reader)
                // For example, {"statusCode":200} on its own decodes with the other three fields
                // null.
                2 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                3 -> statusDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A statusCode that never appeared throws missingProperty here.
        return FileUploadResponse(
            customDescription = customDescription,
            data = data,
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadResponse?) {
        // Null top-level values are rejected, and callers wrap the adapter with nullSafe() to
        // allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        // The nested object is written through the same resolved adapter used for reading.
        nullableFileUploadDataModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FileUploadResponse)"

}
