/*
 * Converts the FileUpload model to and from a JSON object with six snake_case keys, using Moshi.
 * fromJson walks the object's keys and looks each one up in the options table to get a slot
 * number. It reads the value with one of three shared nullable adapters, then builds the model
 * from whatever was found. toJson writes all six keys back in the same order. Apart from the
 * adapters and options made at construction the class holds no state, so one instance serves any
 * number of reads and writes.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MigrateClaimDetailInfo_ClaimDetails_FileUploadJsonAdapter(moshi: Moshi) :
    JsonAdapter<MigrateClaimDetailInfo.ClaimDetails.FileUpload>() {
    /**
     * Each key's position here is the number selectName returns, so the when branches in fromJson
     * must be renumbered if a key is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "is_accessor_reciept", "is_deleted",
            "original_file_name", "relative_path")

    /**
     * This one String adapter serves description, original_file_name and relative_path alike; the
     * name passed last only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAccessorReciept")

    /**
     * 68 is the exact final length: 21 characters of prefix, 46 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("MigrateClaimDetailInfo.ClaimDetails.FileUpload").append(')')
    }

    public override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo.ClaimDetails.FileUpload {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var isAccessorReciept: Boolean? = null
        var isDeleted: Boolean? = null
        var originalFileName: String? = null
        var relativePath: String? = null
        // A key missing from the input keeps its null start value, and a key that appears twice
        // keeps the value read last.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so the name and then its whole
                    // value, even a nested object or array, are skipped to leave the reader at the
                    // next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(_reader)
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(_reader)
                }
                2 -> {
                    isAccessorReciept = nullableBooleanAdapter.fromJson(_reader)
                }
                3 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(_reader)
                }
                4 -> {
                    originalFileName = nullableStringAdapter.fromJson(_reader)
                }
                5 -> {
                    relativePath = nullableStringAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return MigrateClaimDetailInfo.ClaimDetails.FileUpload(
            description = description,
            id = id,
            isAccessorReciept = isAccessorReciept,
            isDeleted = isDeleted,
            originalFileName = originalFileName,
            relativePath = relativePath
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo.ClaimDetails.FileUpload?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            // A null model can't be written as an object; wrapping this adapter with nullSafe()
            // writes JSON null instead of reaching this throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        // Every key is written even when its property is null; the nullable adapters emit JSON
        // null, and a writer with serializeNulls off drops such a name from the output.
        _writer.name("description")
        nullableStringAdapter.toJson(_writer, value_.description)
        _writer.name("id")
        nullableIntAdapter.toJson(_writer, value_.id)
        _writer.name("is_accessor_reciept")
        nullableBooleanAdapter.toJson(_writer, value_.isAccessorReciept)
        _writer.name("is_deleted")
        nullableBooleanAdapter.toJson(_writer, value_.isDeleted)
        _writer.name("original_file_name")
        nullableStringAdapter.toJson(_writer, value_.originalFileName)
        _writer.name("relative_path")
        nullableStringAdapter.toJson(_writer, value_.relativePath)
        _writer.endObject()
    }
}
