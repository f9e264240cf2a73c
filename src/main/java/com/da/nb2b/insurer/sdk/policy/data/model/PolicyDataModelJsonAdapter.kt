/*
 * Converts PolicyDataModel to and from a JSON object with snake_case keys through Moshi. The
 * constructor asks Moshi once for three delegate adapters (nullable String, nullable Int and
 * nullable list of PlanDataModel), and fromJson and toJson send every field through one of them.
 * fromJson matches each key against the options table by index and gathers values in locals before
 * it builds the model. toJson writes all eighteen keys in one fixed order. No field is required
 * when reading.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PolicyDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PolicyDataModel>() {
    /**
     * Key table read by selectName. A name's position is the index that its when branch in
     * fromJson tests, so max_coverage_age at position 8 lands in maxCoverageAge. Inserting or
     * reordering a name here without renumbering the branches shifts every later field into the
     * wrong variable.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "archive_datetime",
            "created_at",
            "description",
            "expiry_date",
            "id",
            "insurance_reference",
            "insured_identifier",
            "insurer_identifier",
            "max_coverage_age",
            "max_entry_age",
            "min_entry_age",
            "name",
            "plans",
            "previous_policy_id",
            "start_date",
            "termination_date",
            "updated_at",
            "waiting_period_in_days",
        )

    /**
     * One String adapter serves all thirteen String fields; the name passed is the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "archiveDatetime",
        )

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, so the adapter can
     * yield null; the three age fields and waiting_period_in_days share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "maxCoverageAge",
        )

    /**
     * Builds the List<PlanDataModel> type at runtime, because a Kotlin class literal cannot carry
     * the element type; Moshi then reads each element with PlanDataModel's adapter.
     */
    private val nullableListOfPlanDataModelAdapter: JsonAdapter<List<PlanDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlanDataModel::class.java),
            emptySet(),
            "plans",
        )

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("PolicyDataModel").append(')') }

    /**
     * A key that never appears leaves its local at null. A key that appears twice keeps the later
     * value, because each branch overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PolicyDataModel {
        var archiveDatetime: String? = null
        var createdAt: String? = null
        var description: String? = null
        var expiryDate: String? = null
        var id: String? = null
        var insuranceReference: String? = null
        var insuredIdentifier: String? = null
        var insurerIdentifier: String? = null
        var maxCoverageAge: Int? = null
        var maxEntryAge: Int? = null
        var minEntryAge: Int? = null
        var name: String? = null
        var plans: List<PlanDataModel>? = null
        var previousPolicyId: String? = null
        var startDate: String? = null
        var terminationDate: String? = null
        var updatedAt: String? = null
        var waitingPeriodInDays: Int? = null
        // beginObject throws if the next token is not an object, so a JSON null in place of the
        // object fails here instead of producing null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the delegate returns, null included, is stored unchecked, so a missing
                // or null value never stops the read.
                0 -> archiveDatetime = nullableStringAdapter.fromJson(reader)

                1 -> createdAt = nullableStringAdapter.fromJson(reader)

                2 -> description = nullableStringAdapter.fromJson(reader)

                3 -> expiryDate = nullableStringAdapter.fromJson(reader)

                4 -> id = nullableStringAdapter.fromJson(reader)

                5 -> insuranceReference = nullableStringAdapter.fromJson(reader)

                6 -> insuredIdentifier = nullableStringAdapter.fromJson(reader)

                7 -> insurerIdentifier = nullableStringAdapter.fromJson(reader)

                8 -> maxCoverageAge = nullableIntAdapter.fromJson(reader)

                9 -> maxEntryAge = nullableIntAdapter.fromJson(reader)

                10 -> minEntryAge = nullableIntAdapter.fromJson(reader)

                11 -> name = nullableStringAdapter.fromJson(reader)

                12 -> plans = nullableListOfPlanDataModelAdapter.fromJson(reader)

                13 -> previousPolicyId = nullableStringAdapter.fromJson(reader)

                14 -> startDate = nullableStringAdapter.fromJson(reader)

                15 -> terminationDate = nullableStringAdapter.fromJson(reader)

                16 -> updatedAt = nullableStringAdapter.fromJson(reader)

                17 -> waitingPeriodInDays = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName has to run first;
                    // skipValue then drops the value, including a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        // The model is built only after the closing brace is consumed, so every key has been seen
        // before any argument is passed.
        reader.endObject()
        // Arguments are named, so their order here need not follow the options table.
        return PolicyDataModel(
            archiveDatetime = archiveDatetime,
            createdAt = createdAt,
            description = description,
            expiryDate = expiryDate,
            id = id,
            insuranceReference = insuranceReference,
            insuredIdentifier = insuredIdentifier,
            insurerIdentifier = insurerIdentifier,
            maxCoverageAge = maxCoverageAge,
            maxEntryAge = maxEntryAge,
            minEntryAge = minEntryAge,
            name = name,
            plans = plans,
            previousPolicyId = previousPolicyId,
            startDate = startDate,
            terminationDate = terminationDate,
            updatedAt = updatedAt,
            waitingPeriodInDays = waitingPeriodInDays,
        )
    }

    /**
     * Writes every key even when its value is null; whether a null shows in the output or is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PolicyDataModel?,
    ) {
        // A null model is rejected instead of being written as JSON null, so callers that may pass
        // null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the options table's order; fromJson accepts them in any order.
        writer.beginObject()
        writer.name("archive_datetime")
        nullableStringAdapter.toJson(writer, value_.archiveDatetime)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("expiry_date")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("insurance_reference")
        nullableStringAdapter.toJson(writer, value_.insuranceReference)
        writer.name("insured_identifier")
        nullableStringAdapter.toJson(writer, value_.insuredIdentifier)
        writer.name("insurer_identifier")
        nullableStringAdapter.toJson(writer, value_.insurerIdentifier)
        writer.name("max_coverage_age")
        nullableIntAdapter.toJson(writer, value_.maxCoverageAge)
        writer.name("max_entry_age")
        nullableIntAdapter.toJson(writer, value_.maxEntryAge)
        writer.name("min_entry_age")
        nullableIntAdapter.toJson(writer, value_.minEntryAge)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("plans")
        nullableListOfPlanDataModelAdapter.toJson(writer, value_.plans)
        writer.name("previous_policy_id")
        nullableStringAdapter.toJson(writer, value_.previousPolicyId)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("termination_date")
        nullableStringAdapter.toJson(writer, value_.terminationDate)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("waiting_period_in_days")
        nullableIntAdapter.toJson(writer, value_.waitingPeriodInDays)
        writer.endObject()
    }
}
