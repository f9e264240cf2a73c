/*
 * Converts PaginationDataModel to and from a JSON object with the keys number, size and
 * total_items. One nullable Int adapter serves all three fields. It is taken from the Moshi
 * instance once, at construction. fromJson matches each key against options by index and builds
 * the model only after the object closes. toJson writes the three keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaginationDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationDataModel>() {
    /**
     * Positions 0, 1 and 2 here are the indexes that fromJson branches on, so reordering this list
     * without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "size",
            "total_items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "number")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PaginationDataModel").append(')') }

    override fun fromJson(reader: JsonReader): PaginationDataModel {
        var number: Int? = null
        var size: Int? = null
        var totalItems: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins; a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> number = nullableIntAdapter.fromJson(reader)
                1 -> size = nullableIntAdapter.fromJson(reader)
                2 -> totalItems = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationDataModel(
            number = number,
            size = size,
            totalItems = totalItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginationDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)

        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)

        writer.name("total_items")
        nullableIntAdapter.toJson(writer, value_.totalItems)

        writer.endObject()
    }
}
