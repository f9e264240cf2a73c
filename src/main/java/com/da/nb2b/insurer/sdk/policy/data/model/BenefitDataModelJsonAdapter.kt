/*
 * Reads and writes BenefitDataModel as a JSON object with Moshi. fromJson walks the object's keys,
 * matches each against options and routes it by index to the shared String or Int adapter. toJson
 * writes the five keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitDataModel>() {

    /**
     * The index of each name here is its branch number in fromJson's when, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "external_benefit_code",
        "external_benefit_id",
        "name",
        "remarks"
    )

    /**
     * One adapter serves all four String fields, each allowing JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * javaObjectType gives the boxed Integer, so JSON null is read as null rather than failing as
     * a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "externalBenefitId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BenefitDataModel)"

    override fun fromJson(reader: JsonReader): BenefitDataModel {
        var description: String? = null
        var externalBenefitCode: String? = null
        var externalBenefitId: Int? = null
        var name: String? = null
        var remarks: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> externalBenefitCode = nullableStringAdapter.fromJson(reader)
                2 -> externalBenefitId = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> remarks = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null; a repeated key keeps its last value.
        return BenefitDataModel(
            description,
            externalBenefitCode,
            externalBenefitId,
            name,
            remarks
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitDataModel?) {
        // A null model is refused outright; callers that need to write null must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("external_benefit_code")
        nullableStringAdapter.toJson(writer, value_.externalBenefitCode)
        writer.name("external_benefit_id")
        nullableIntAdapter.toJson(writer, value_.externalBenefitId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.endObject()
    }
}
