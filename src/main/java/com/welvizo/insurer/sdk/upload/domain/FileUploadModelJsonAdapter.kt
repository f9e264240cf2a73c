/*
 * Converts FileUploadModel to and from JSON with Moshi. fromJson reads fields in any order and
 * skips unknown names. It records in a bitmask which optional timestamps appeared, then builds the
 * model through the primary constructor. If a timestamp is absent, it uses Kotlin's
 * default-argument constructor instead, found by reflection and cached in constructorRef. toJson
 * writes all five fields in a fixed order.
 */
package com.welvizo.insurer.sdk.upload.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FileUploadModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadModel>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 4 must keep
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "originalFileName", "relativePath", "createdTime", "modifiedTime",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "originalFileName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdTime")

    /**
     * Looked up on the first read that lacks a timestamp and reused after that; Volatile makes a
     * value stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<FileUploadModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FileUploadModel)"

    override fun fromJson(reader: JsonReader): FileUploadModel {
        // All 32 bits start set, and a set bit tells the default-argument constructor to use the
        // declared default for that parameter.
        var mask0 = -1
        reader.beginObject()

        var id: Int? = null
        var originalFileName: String? = null
        var relativePath: String? = null
        var createdTime: String? = null
        var modifiedTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field throws here, while a field that never
                // appears is caught later by missingProperty. If a key repeats, its last value
                // wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> originalFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalFileName",
                    "originalFileName",
                    reader
                )

                2 -> relativePath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relativePath", "relativePath", reader)

                3 -> {
                    createdTime = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), which marks the fourth parameter as supplied. An
                    // explicit JSON null still counts as supplied and is passed on as null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    modifiedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // If all default parameter values are present, call the primary constructor directly
        if (mask0 == 0xffffffe7.toInt()) {
            // When both timestamps were read, bits 3 and 4 are clear: -1 with 8 and 16 removed
            // gives 0xffffffe7, so no default is needed and reflection is skipped.
            return FileUploadModel(
                id ?: throw Util.missingProperty("id", "id", reader),
                originalFileName ?: throw Util.missingProperty(
                    "originalFileName",
                    "originalFileName",
                    reader
                ),
                relativePath ?: throw Util.missingProperty("relativePath", "relativePath", reader),
                createdTime,
                modifiedTime
            )
        }
        // If some default parameter values are absent, find the constructor and call it with defaults.
        val constructorRef =
            this.constructorRef ?: FileUploadModel::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }

        // Example: if only createdTime appeared, mask0 is 0xfffffff7 with bit 4 still set, so
        // modifiedTime takes its declared default of null. The trailing null fills the marker
        // parameter.
        return constructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            originalFileName ?: throw Util.missingProperty(
                "originalFileName",
                "originalFileName",
                reader
            ),
            relativePath ?: throw Util.missingProperty("relativePath", "relativePath", reader),
            createdTime,
            modifiedTime,
            mask0,
            /* DefaultConstructorMarker */null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadModel?) {
        // A null model is rejected here rather than written as JSON null; a caller that needs null
        // output wraps the adapter with nullSafe.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("originalFileName")
        stringAdapter.toJson(writer, value_.originalFileName)

        writer.name("relativePath")
        stringAdapter.toJson(writer, value_.relativePath)

        // The optional timestamps are always named, but whether a null value shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("createdTime")
        nullableStringAdapter.toJson(writer, value_.createdTime)

        writer.name("modifiedTime")
        nullableStringAdapter.toJson(writer, value_.modifiedTime)

        writer.endObject()
    }
}
