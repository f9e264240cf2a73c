/*
 * Converts PractitionerDataModel to and from a JSON object with the keys id and name. Two child
 * adapters are taken from Moshi once and reused. fromJson matches keys by their index in options
 * and builds the model after the object closes, leaving absent fields null. toJson writes both
 * keys.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PractitionerDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PractitionerDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The capacity of 43 is the exact length of the result: 21 for the prefix, 21 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PractitionerDataModel").append(')') }

    override fun fromJson(reader: JsonReader): PractitionerDataModel {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PractitionerDataModel(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: PractitionerDataModel?) {
        // Only a null model is rejected here. Null fields go to the child adapters, and whether
        // they appear in the output depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
