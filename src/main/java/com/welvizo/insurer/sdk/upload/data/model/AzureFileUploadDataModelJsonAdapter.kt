/*
 * Reads and writes AzureFileUploadDataModel as JSON, matching the six keys by index from a
 * prebuilt options table. fromJson collects each value into a nullable local and skips unknown
 * keys. Only after endObject does it build the model, and it fails if either required string is
 * absent. toJson writes all six keys in a fixed order. The two string adapters come from the Moshi
 * instance passed in: one accepts null and the other does not.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AzureFileUploadDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AzureFileUploadDataModel>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, so reordering
     * them without updating the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdDate",
        "fileBase64Content", "modifiedFileName", "originalFileName", "relativePath",
        "uniqueId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createdDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "originalFileName")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AzureFileUploadDataModel").append(')') }

    override fun fromJson(reader: JsonReader): AzureFileUploadDataModel {
        var createdDate: String? = null
        var fileBase64Content: String? = null
        var modifiedFileName: String? = null
        var originalFileName: String? = null
        var relativePath: String? = null
        var uniqueId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; that key and its value are skipped,
            // so extra fields are ignored rather than failing the parse.
            when (reader.selectName(options)) {
                0 -> createdDate = nullableStringAdapter.fromJson(reader)
                1 -> fileBase64Content = nullableStringAdapter.fromJson(reader)
                2 -> modifiedFileName = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails at once with unexpectedNull; a
                // key that is absent altogether fails later, after the loop, with missingProperty.
                3 -> originalFileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalFileName", "originalFileName", reader)
                4 -> relativePath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relativePath", "relativePath", reader)
                5 -> uniqueId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so for example {"relativePath":"a"} throws
        // missingProperty for originalFileName before relativePath is even considered.
        return AzureFileUploadDataModel(
            createdDate = createdDate,
            fileBase64Content = fileBase64Content,
            modifiedFileName = modifiedFileName,
            originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName",
                    "originalFileName", reader),
            relativePath = relativePath ?: throw Util.missingProperty("relativePath",
                "relativePath", reader),
            uniqueId = uniqueId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AzureFileUploadDataModel?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() is what allows a
        // JSON null to be written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("fileBase64Content")
        nullableStringAdapter.toJson(writer, value_.fileBase64Content)
        writer.name("modifiedFileName")
        nullableStringAdapter.toJson(writer, value_.modifiedFileName)
        writer.name("originalFileName")
        stringAdapter.toJson(writer, value_.originalFileName)
        writer.name("relativePath")
        stringAdapter.toJson(writer, value_.relativePath)
        writer.name("uniqueId")
        nullableStringAdapter.toJson(writer, value_.uniqueId)
        writer.endObject()
    }
}
