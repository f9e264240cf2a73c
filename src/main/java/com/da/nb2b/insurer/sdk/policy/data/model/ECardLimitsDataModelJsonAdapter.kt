/*
 * Reads and writes ECardLimitsDataModel as a two-key JSON object, following the same pattern as
 * the detail adapter: the option index picks the field in fromJson, and toJson writes name, then
 * value.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ECardLimitsDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECardLimitsDataModel>() {

    /**
     * selectName returns 0 for "name" and 1 for "value", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ECardLimitsDataModel")
        append(')')
    }

    /**
     * Missing keys leave properties null; unknown keys, including nested objects, are skipped
     * whole.
     */
    override fun fromJson(reader: JsonReader): ECardLimitsDataModel {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> value = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ECardLimitsDataModel(
            name = name,
            value = value,
        )
    }

    /**
     * A null model throws; both properties go through the String adapter even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: ECardLimitsDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
