/*
 * Reads and writes one outpatient plan record as a JSON object by hand for Moshi. Three shared
 * type adapters handle the value kinds, and a fixed key table drives parsing. Keys go through the
 * table's index, with one local per field collecting values until the object closes. Writing emits
 * the same keys in the same order.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileMemberOPPlanDetailDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<MobileMemberOPPlanDetailDataModel>() {

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson. For example, "opPlanName" is index 4 and fills opPlanName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActivePlan",
        "memberOutpatientplanId", "memberPlanEndDate", "memberPlanStartDate", "opPlanName",
        "parentOutpatientlanCode", "parentOutpatientplanDesc", "parentOutpatientplanId",
        "planOverridemAppFeatureList", "planPeriod")

    /**
     * The boxed Boolean type lets a JSON null be read as null. This one adapter serves both
     * Boolean fields, and the last argument only names the property for errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActivePlan")

    /**
     * Shared by both Int fields, using the boxed Int type so nulls are allowed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "memberOutpatientPlanId")

    /**
     * Shared by all six String fields. Passing "memberPlanEndDate" only labels the adapter for
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "memberPlanEndDate")

    /**
     * Any key absent from the input leaves its local at null. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MobileMemberOPPlanDetailDataModel {
        reader.beginObject()
        var isActivePlan: Boolean? = null
        var memberOutpatientPlanId: Int? = null
        var memberPlanEndDate: String? = null
        var memberPlanStartDate: String? = null
        var opPlanName: String? = null
        var parentOutpatientPlanCode: String? = null
        var parentOutPatientPlanDesc: String? = null
        var parentOutpatientPlanId: Int? = null
        var planOverrideMAppFeatureList: Boolean? = null
        var planPeriod: String? = null
        // Loops until the object has no more names. The key order in the input does not matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActivePlan = nullableBooleanAdapter.fromJson(reader)
                1 -> memberOutpatientPlanId = nullableIntAdapter.fromJson(reader)
                2 -> memberPlanEndDate = nullableStringAdapter.fromJson(reader)
                3 -> memberPlanStartDate = nullableStringAdapter.fromJson(reader)
                4 -> opPlanName = nullableStringAdapter.fromJson(reader)
                5 -> parentOutpatientPlanCode = nullableStringAdapter.fromJson(reader)
                6 -> parentOutPatientPlanDesc = nullableStringAdapter.fromJson(reader)
                7 -> parentOutpatientPlanId = nullableIntAdapter.fromJson(reader)
                8 -> planOverrideMAppFeatureList = nullableBooleanAdapter.fromJson(reader)
                9 -> planPeriod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Builds the model only after endObject, so a truncated object fails before any instance
        // is made.
        return MobileMemberOPPlanDetailDataModel(
            isActivePlan = isActivePlan,
            memberOutpatientPlanId = memberOutpatientPlanId,
            memberPlanEndDate = memberPlanEndDate,
            memberPlanStartDate = memberPlanStartDate,
            opPlanName = opPlanName,
            parentOutpatientPlanCode = parentOutpatientPlanCode,
            parentOutPatientPlanDesc = parentOutPatientPlanDesc,
            parentOutpatientPlanId = parentOutpatientPlanId,
            planOverrideMAppFeatureList = planOverrideMAppFeatureList,
            planPeriod = planPeriod
        )
    }

    /**
     * Writes all ten keys in a fixed order with the same spellings as the options table. Whether
     * null fields are written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MobileMemberOPPlanDetailDataModel?) {
        // A null model is rejected here. Callers that need nullable output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActivePlan")
        nullableBooleanAdapter.toJson(writer, value_.isActivePlan)
        writer.name("memberOutpatientplanId")
        nullableIntAdapter.toJson(writer, value_.memberOutpatientPlanId)
        writer.name("memberPlanEndDate")
        nullableStringAdapter.toJson(writer, value_.memberPlanEndDate)
        writer.name("memberPlanStartDate")
        nullableStringAdapter.toJson(writer, value_.memberPlanStartDate)
        writer.name("opPlanName")
        nullableStringAdapter.toJson(writer, value_.opPlanName)
        writer.name("parentOutpatientlanCode")
        nullableStringAdapter.toJson(writer, value_.parentOutpatientPlanCode)
        writer.name("parentOutpatientplanDesc")
        nullableStringAdapter.toJson(writer, value_.parentOutPatientPlanDesc)
        writer.name("parentOutpatientplanId")
        nullableIntAdapter.toJson(writer, value_.parentOutpatientPlanId)
        writer.name("planOverridemAppFeatureList")
        nullableBooleanAdapter.toJson(writer, value_.planOverrideMAppFeatureList)
        writer.name("planPeriod")
        nullableStringAdapter.toJson(writer, value_.planPeriod)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 is only the builder's starting capacity. The result is always
        // "GeneratedJsonAdapter(MobileMemberOPPlanDetailDataModel)".
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("MobileMemberOPPlanDetailDataModel")
            append(')')
        }
    }
}
