/*
 * Converts BenefitClaimantDataModel to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against options, and holds the values in nullable local variables
 * until endObject, then builds the model. toJson writes the three keys in a fixed order. Both id
 * fields are read through stringAdapter and rejected if null, while the relation goes through
 * nullableStringAdapter and may stay null.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitClaimantDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitClaimantDataModel>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other name, so the
     * branches in fromJson must stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member_id", "policy_uuid",
        "member_policy_relation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "memberId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "memberPolicyRelation")

    /**
     * Capacity 46 is the exact length of GeneratedJsonAdapter(BenefitClaimantDataModel), counted
     * as 21 + 24 + 1 characters.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BenefitClaimantDataModel").append(')') }

    public override fun fromJson(reader: JsonReader): BenefitClaimantDataModel {
        var memberId: String? = null
        var policyUuid: String? = null
        var memberPolicyRelation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws here. A key that is absent
                // is caught later by missingProperty. A repeated key overwrites the earlier value.
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                        "member_id", reader)
                1 -> policyUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyUuid",
                        "policy_uuid", reader)
                2 -> memberPolicyRelation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitClaimantDataModel(
            memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
            policyUuid = policyUuid ?: throw Util.missingProperty("policyUuid", "policy_uuid", reader),
            memberPolicyRelation = memberPolicyRelation
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BenefitClaimantDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("policy_uuid")
        stringAdapter.toJson(writer, value_.policyUuid)
        writer.name("member_policy_relation")
        nullableStringAdapter.toJson(writer, value_.memberPolicyRelation)
        writer.endObject()
    }
}
