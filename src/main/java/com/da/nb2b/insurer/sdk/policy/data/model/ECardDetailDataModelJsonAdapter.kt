/*
 * Converts ECardDetailDataModel to and from a JSON object, using a String adapter and a list
 * adapter for the nested limits, both taken from the Moshi passed in. fromJson collects keys in
 * any order into locals, matching each by its index in options, and builds the model after the
 * object closes. toJson writes the seven properties in one fixed order.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ECardDetailDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECardDetailDataModel>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; for example "limits" is 4 and "ecard_remarks" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", 
        "value", 
        "extra_name", 
        "extra_value", 
        "limits",
        "special_remarks", 
        "ecard_remarks")

    /**
     * Shared by all six String properties; the trailing "name" is only the field name passed to
     * Moshi with this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name")

    /**
     * Builds the parameterized List<ECardLimitsDataModel> type so Moshi returns an adapter for the
     * whole nullable list.
     */
    private val nullableListOfECardLimitsDataModelAdapter: JsonAdapter<List<ECardLimitsDataModel>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        ECardLimitsDataModel::class.java), emptySet(), "limits")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ECardDetailDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ECardDetailDataModel {
        // Each property starts null, so a key absent from the input stays null and a repeated key
        // keeps its last value.
        var name: String? = null
        var value: String? = null
        var extraName: String? = null
        var extraValue: String? = null
        var limits: List<ECardLimitsDataModel>? = null
        var specialRemarks: String? = null
        var ecardRemarks: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> value = this.nullableStringAdapter.fromJson(reader)
                2 -> extraName = this.nullableStringAdapter.fromJson(reader)
                3 -> extraValue = this.nullableStringAdapter.fromJson(reader)
                4 -> limits = this.nullableListOfECardLimitsDataModelAdapter.fromJson(reader)
                5 -> specialRemarks = this.nullableStringAdapter.fromJson(reader)
                6 -> ecardRemarks = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader at the next name; a nested object or
                    // array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ECardDetailDataModel(
            name = name,
            value = value,
            extraName = extraName,
            extraValue = extraValue,
            limits = limits,
            specialRemarks = specialRemarks,
            ecardRemarks = ecardRemarks,
        )
    }

    /**
     * A null model throws rather than writing JSON null; wrapping this adapter with nullSafe()
     * handles that case first.
     */
    override fun toJson(writer: JsonWriter, value_: ECardDetailDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("extra_name")
        this.nullableStringAdapter.toJson(writer, value_.extraName)
        writer.name("extra_value")
        this.nullableStringAdapter.toJson(writer, value_.extraValue)
        writer.name("limits")
        this.nullableListOfECardLimitsDataModelAdapter.toJson(writer, value_.limits)
        writer.name("special_remarks")
        this.nullableStringAdapter.toJson(writer, value_.specialRemarks)
        writer.name("ecard_remarks")
        this.nullableStringAdapter.toJson(writer, value_.ecardRemarks)
        writer.endObject()
    }
}
