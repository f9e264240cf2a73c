/*
 * Reads and writes MemberBenefitData as a JSON object with two keys. Each list is handled by a
 * Moshi list adapter created once in the constructor. Reading matches keys against a prepared name
 * table and skips unknown ones, while writing always emits both keys.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MemberBenefitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberBenefitData>() {
    /**
     * The name order fixes the indexes 0 and 1 that fromJson switches on, so reordering these
     * names would swap the lists.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("mobilePolicyMemberIPPlanBenefits", "mobilePolicyMemberOPPlanBenefits")

    /**
     * Builds the type List<MemberIPPlanBenefitDataModel> with no qualifier annotations. The field
     * name is used in Moshi's error messages.
     */
    private val nullableListOfMemberIPPlanBenefitDataModelAdapter:
            JsonAdapter<List<MemberIPPlanBenefitDataModel>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, MemberIPPlanBenefitDataModel::class.java),
                    emptySet(), "mobilePolicyMemberIPPlanBenefits")

    private val nullableListOfMemberOPPlanBenefitDataModelAdapter:
            JsonAdapter<List<MemberOPPlanBenefitDataModel>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, MemberOPPlanBenefitDataModel::class.java),
                    emptySet(), "mobilePolicyMemberOPPlanBenefits")

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(MemberBenefitData)": 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MemberBenefitData").append(')')
    }

    /**
     * A missing key leaves its list null. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): MemberBenefitData {
        var mobilePolicyMemberIPPlanBenefits: List<MemberIPPlanBenefitDataModel>? = null
        var mobilePolicyMemberOPPlanBenefits: List<MemberOPPlanBenefitDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> mobilePolicyMemberIPPlanBenefits =
                        this.nullableListOfMemberIPPlanBenefitDataModelAdapter.fromJson(reader)
                1 -> mobilePolicyMemberOPPlanBenefits =
                        this.nullableListOfMemberOPPlanBenefitDataModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberBenefitData(
                mobilePolicyMemberIPPlanBenefits,
                mobilePolicyMemberOPPlanBenefits)
    }

    /**
     * Rejects a null object outright. The lists inside it may be null and are handed to the list
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: MemberBenefitData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobilePolicyMemberIPPlanBenefits")
        this.nullableListOfMemberIPPlanBenefitDataModelAdapter.toJson(writer,
                value_.mobilePolicyMemberIPPlanBenefits)
        writer.name("mobilePolicyMemberOPPlanBenefits")
        this.nullableListOfMemberOPPlanBenefitDataModelAdapter.toJson(writer,
                value_.mobilePolicyMemberOPPlanBenefits)
        writer.endObject()
    }
}
