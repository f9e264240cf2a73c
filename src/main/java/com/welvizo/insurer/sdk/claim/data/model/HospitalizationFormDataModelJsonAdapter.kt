/*
 * Converts between JSON objects and HospitalizationFormDataModel using Moshi. fromJson walks the
 * object key by key against a fixed option list and keeps the five values in local variables
 * before it builds the model, so every key is required and a JSON null for any of them stops
 * parsing. toJson writes the same five keys back in a fixed order through the adapters built once
 * in the constructor.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HospitalizationFormDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HospitalizationFormDataModel>() {
    /**
     * This order fixes the indices that selectName returns and the when branches test, so
     * reordering keys shifts later branches; the JSON key "relaventFilePath" maps to the property
     * relevantFilePath.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "id", "modifiedFileName", "originalFileName", "relaventFilePath"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    /**
     * The capacity 50 is the exact output length: 21 characters of prefix, 28 for the model name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("HospitalizationFormDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HospitalizationFormDataModel {
        reader.beginObject()
        var code: String? = null
        var id: Int? = null
        var modifiedFileName: String? = null
        var originalFileName: String? = null
        var relevantFilePath: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, and each branch throws at once on a
            // JSON null, giving the Kotlin property name before the JSON key.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code",
                    reader
                )
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                2 -> modifiedFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "modifiedFileName", "modifiedFileName",
                    reader
                )
                3 -> originalFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalFileName", "originalFileName",
                    reader
                )
                4 -> relevantFilePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relevantFilePath", "relaventFilePath",
                    reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key the loop never set throws a missing-property error here, so a partial object
        // never yields a model.
        return HospitalizationFormDataModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            modifiedFileName = modifiedFileName ?: throw Util.missingProperty("modifiedFileName", "modifiedFileName", reader),
            originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName", "originalFileName", reader),
            relevantFilePath = relevantFilePath ?: throw Util.missingProperty("relevantFilePath", "relaventFilePath", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HospitalizationFormDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("modifiedFileName")
        stringAdapter.toJson(writer, value.modifiedFileName)
        writer.name("originalFileName")
        stringAdapter.toJson(writer, value.originalFileName)
        writer.name("relaventFilePath")
        stringAdapter.toJson(writer, value.relevantFilePath)
        writer.endObject()
    }
}
