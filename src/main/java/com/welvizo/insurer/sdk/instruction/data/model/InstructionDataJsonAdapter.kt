/*
 * Converts InstructionData to and from a JSON object with five required keys. One String adapter
 * serves description and name, one Int adapter serves parentMobileAppInstructionsID and sortOrder,
 * and one Boolean adapter serves showInMobileApp. fromJson fills nullable locals in any key order
 * and ignores unknown keys. Only after endObject does it check that every key was seen. toJson
 * writes the five keys in a fixed order.
 */
package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstructionDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstructionData>() {
    /**
     * The position in this list is the index selectName returns, so the when branches in fromJson
     * must use the same numbering, from description at 0 to sortOrder at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "name", "parentMobileAppInstructionsID", "showInMobileApp", "sortOrder",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * This single adapter serves both integer fields, parentMobileAppInstructionsID and sortOrder.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "parentMobileAppInstructionsID")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showInMobileApp")

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("InstructionData").append(')')
        }

    override fun fromJson(reader: JsonReader): InstructionData {
        reader.beginObject()
        var description: String? = null
        var name: String? = null
        var parentMobileAppInstructionsID: Int? = null
        var showInMobileApp: Boolean? = null
        var sortOrder: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails at once with unexpectedNull,
                // which is given the reader to report the location, instead of reaching the
                // missing-property check.
                0 -> description =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )

                2 -> parentMobileAppInstructionsID =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "parentMobileAppInstructionsID",
                        "parentMobileAppInstructionsID",
                        reader,
                    )

                3 -> showInMobileApp =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "showInMobileApp",
                        "showInMobileApp",
                        reader,
                    )

                4 -> sortOrder =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sortOrder",
                        "sortOrder",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value leaves the reader at the next name, so an extra key such
                    // as "id": 5 is dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. For example, {"name":"A","sortOrder":2} with the other
        // three keys absent fails on description first.
        return InstructionData(
            description = description
                ?: throw missingProperty("description", "description", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            parentMobileAppInstructionsID = parentMobileAppInstructionsID
                ?: throw missingProperty(
                    "parentMobileAppInstructionsID",
                    "parentMobileAppInstructionsID",
                    reader,
                ),
            showInMobileApp = showInMobileApp
                ?: throw missingProperty("showInMobileApp", "showInMobileApp", reader),
            sortOrder = sortOrder
                ?: throw missingProperty("sortOrder", "sortOrder", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstructionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order whatever order they were read in, so a read
        // followed by a write can reorder keys and loses any unknown ones.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("parentMobileAppInstructionsID")
        intAdapter.toJson(writer, value_.parentMobileAppInstructionsID)
        writer.name("showInMobileApp")
        booleanAdapter.toJson(writer, value_.showInMobileApp)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
