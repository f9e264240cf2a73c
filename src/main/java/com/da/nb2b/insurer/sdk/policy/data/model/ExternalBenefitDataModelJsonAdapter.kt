/*
 * Converts JSON objects to and from ExternalBenefitDataModel with Moshi. At construction it builds
 * one child adapter per value type from the given Moshi instance. fromJson matches each key
 * against a fixed option table and hands the value to the matching child adapter. It holds the
 * results in nullable locals and checks the two required fields, name and external_benefit_id,
 * only once the object has closed. toJson writes all nine keys in one fixed order through the same
 * child adapters.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ExternalBenefitDataModel].
 */
class ExternalBenefitDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalBenefitDataModel>() {
    override fun toString(): String = "GeneratedJsonAdapter(ExternalBenefitDataModel)"

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson rely on it, so reordering this list would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "name",
            "panels",
            "remark",
            "external_benefit_id",
            "main_enabled",
            "parent_enabled",
            "child_enabled",
            "spouse_enabled",
        )
    /**
     * One nullable adapter serves both description and remark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Int::class.javaObjectType makes the element type boxed Integer, as a parameterized List type
     * requires.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "panels")
    /**
     * This adapter is non-nullable, yet fromJson still null-checks its result before assigning it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "externalBenefitId")
    /**
     * A single nullable adapter serves all four enabled flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mainEnabled")

    override fun fromJson(reader: JsonReader): ExternalBenefitDataModel {
        // Each field starts as null so that a key absent from the JSON can be told apart after the
        // loop.
        var description: String? = null
        var name: String? = null
        var panels: List<Int>? = null
        var remark: String? = null
        var externalBenefitId: Int? = null
        var mainEnabled: Boolean? = null
        var parentEnabled: Boolean? = null
        var childEnabled: Boolean? = null
        var spouseEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // unknown fields are ignored.
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                // A name that is present but null fails right here, while a missing name is caught
                // only after the loop.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 ->
                    panels = nullableListOfIntAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                // The id follows the same rule: an explicit null throws at once, and absence is
                // reported when the model is built.
                4 -> externalBenefitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "externalBenefitId",
                    "external_benefit_id",
                    reader,
                )
                // Flags that are absent or null stay null, since no default is applied.
                5 -> mainEnabled = nullableBooleanAdapter.fromJson(reader)
                6 -> parentEnabled = nullableBooleanAdapter.fromJson(reader)
                7 -> childEnabled = nullableBooleanAdapter.fromJson(reader)
                8 -> spouseEnabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"name":"A"} with no external_benefit_id parses the name and then throws
        // missingProperty for externalBenefitId at this point.
        return ExternalBenefitDataModel(
            description = description,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            panels = panels,
            remark = remark,
            externalBenefitId = externalBenefitId ?: throw Util.missingProperty(
                "externalBenefitId",
                "external_benefit_id",
                reader,
            ),
            mainEnabled = mainEnabled,
            parentEnabled = parentEnabled,
            childEnabled = childEnabled,
            spouseEnabled = spouseEnabled,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalBenefitDataModel?) {
        if (value_ == null) {
            // A null top-level value is refused here; nullSafe() must wrap this adapter to write
            // one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order whatever order they were read in.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("panels")
        nullableListOfIntAdapter.toJson(writer, value_.panels)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("external_benefit_id")
        intAdapter.toJson(writer, value_.externalBenefitId)
        writer.name("main_enabled")
        nullableBooleanAdapter.toJson(writer, value_.mainEnabled)
        writer.name("parent_enabled")
        nullableBooleanAdapter.toJson(writer, value_.parentEnabled)
        writer.name("child_enabled")
        nullableBooleanAdapter.toJson(writer, value_.childEnabled)
        writer.name("spouse_enabled")
        nullableBooleanAdapter.toJson(writer, value_.spouseEnabled)
        writer.endObject()
    }
}
