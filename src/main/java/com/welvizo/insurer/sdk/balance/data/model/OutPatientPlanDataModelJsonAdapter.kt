/*
 * Converts OutPatientPlanDataModel to and from JSON with Moshi, covering four string fields, one
 * boolean and one int. Reading stores each recognised key's value in a nullable local. The model
 * is built only after the whole object has been consumed, so every field must have appeared.
 * Writing always emits all six keys in one fixed order. The three delegate adapters come from the
 * Moshi instance passed to the constructor, and both directions use them.
 */
package com.welvizo.insurer.sdk.balance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OutPatientPlanDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutPatientPlanDataModel>() {
    /**
     * Key order here fixes the indices selectName returns: endDate is 0 and startDate is 5,
     * matching the when branches in fromJson. Reordering this list without also changing the
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "isActivePlan",
            "memberOutpatientPlanId", "outpatientPlanName", "planPeriod", "startDate")
    /**
     * This single String adapter is reused for endDate, outpatientPlanName, planPeriod and
     * startDate, even though it is requested under the endDate name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "endDate")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActivePlan")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "memberOutpatientPlanId")

    /**
     * The capacity of 45 is the exact length of GeneratedJsonAdapter(OutPatientPlanDataModel): 21
     * + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("OutPatientPlanDataModel").append(')') }

    override fun fromJson(reader: JsonReader): OutPatientPlanDataModel {
        var endDate: String? = null
        var isActivePlan: Boolean? = null
        var memberOutpatientPlanId: Int? = null
        var outpatientPlanName: String? = null
        var planPeriod: String? = null
        var startDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key missing from options, such as an extra "planId", is skipped together
                    // with its value, so unknown fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails at once through unexpectedNull. A repeated
                // key just overwrites the value read earlier.
                0 -> endDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "endDate", reader)
                1 -> isActivePlan = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActivePlan", "isActivePlan", reader)
                2 -> memberOutpatientPlanId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("memberOutpatientPlanId",
                                "memberOutpatientPlanId", reader)
                3 -> outpatientPlanName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("outpatientPlanName", "outpatientPlanName",
                                reader)
                4 -> planPeriod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planPeriod", "planPeriod", reader)
                5 -> startDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "startDate", reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so an absent key is only reported once the object is fully
        // read. For example, JSON lacking planPeriod reads through to the end and then throws
        // missingProperty here.
        return OutPatientPlanDataModel(
			endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            isActivePlan = isActivePlan ?: throw Util.missingProperty("isActivePlan", "isActivePlan", reader),
            memberOutpatientPlanId = memberOutpatientPlanId ?: throw Util.missingProperty("memberOutpatientPlanId", "memberOutpatientPlanId", reader),
            outpatientPlanName = outpatientPlanName ?: throw Util.missingProperty("outpatientPlanName", "outpatientPlanName", reader),
            planPeriod = planPeriod ?: throw Util.missingProperty("planPeriod", "planPeriod", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutPatientPlanDataModel?) {
        // The adapter is non-nullable, so callers that need to write null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("isActivePlan")
        booleanAdapter.toJson(writer, value.isActivePlan)
        writer.name("memberOutpatientPlanId")
        intAdapter.toJson(writer, value.memberOutpatientPlanId)
        writer.name("outpatientPlanName")
        stringAdapter.toJson(writer, value.outpatientPlanName)
        writer.name("planPeriod")
        stringAdapter.toJson(writer, value.planPeriod)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.endObject()
    }
}
