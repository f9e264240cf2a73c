/*
 * Converts between JSON objects and PolicyListResponse with Moshi, handing each field to a nested
 * adapter fetched once from the Moshi instance in the constructor. fromJson reads keys in any
 * order into local nullable variables, matching them by index against the options table. It then
 * builds the response and throws if messageCount or policyMemberID is missing. toJson writes all
 * six keys in a fixed order through the same nested adapters.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolicyListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyListResponse>() {
    /**
     * The order of names here sets the indices 0 to 5 that selectName returns in fromJson, so
     * reordering them without renumbering the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberName", "messageCount",
            "nric", "policyList", "policyMemberCode", "policyMemberID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "memberName")

    /**
     * Shared by messageCount and policyMemberID; if it returns null for either key, the call site
     * throws unexpectedNull naming that key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "messageCount")

    private val nullableListOfPolicyDataModelAdapter:
            JsonAdapter<List<PolicyDataModel>?> =
                    moshi.adapter<List<PolicyDataModel>?>(Types.newParameterizedType(List::class.java,
                    PolicyDataModel::class.java), emptySet(), "policyList")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PolicyListResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PolicyListResponse {
        var memberName: String? = null
        var messageCount: Int? = null
        var nric: String? = null
        var policyList: List<PolicyDataModel>? = null
        var policyMemberCode: String? = null
        var policyMemberID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped, so extra fields
            // in the JSON do not fail the parse; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> memberName = nullableStringAdapter.fromJson(reader)
                1 -> messageCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageCount", "messageCount", reader)
                2 -> nric = nullableStringAdapter.fromJson(reader)
                3 -> policyList = nullableListOfPolicyDataModelAdapter.fromJson(reader)
                4 -> policyMemberCode = nullableStringAdapter.fromJson(reader)
                5 -> policyMemberID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty, so {"messageCount":3} alone
        // fails on policyMemberID, while absent nullable fields stay null.
        return PolicyListResponse(
                memberName = memberName,
                messageCount = messageCount ?: throw Util.missingProperty("messageCount",
                        "messageCount", reader),
                nric = nric,
                policyList = policyList,
                policyMemberCode = policyMemberCode,
                policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
                        "policyMemberID", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PolicyListResponse?) {
        // A null response is rejected here instead of being written as JSON null; callers must
        // wrap the adapter with nullSafe to allow that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("messageCount")
        intAdapter.toJson(writer, value_.messageCount)
        writer.name("nric")
        nullableStringAdapter.toJson(writer, value_.nric)
        writer.name("policyList")
        nullableListOfPolicyDataModelAdapter.toJson(writer, value_.policyList)
        writer.name("policyMemberCode")
        nullableStringAdapter.toJson(writer, value_.policyMemberCode)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
