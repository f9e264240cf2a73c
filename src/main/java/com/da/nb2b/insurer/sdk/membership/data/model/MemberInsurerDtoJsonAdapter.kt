/*
 * Converts a MemberInsurerDto to and from a JSON object with four snake_case keys, and every key
 * is required and must be non-null. fromJson reads the object in one pass, matching each key by
 * its index in the options table. It sends the three text fields through one shared String adapter
 * and the holder list through a List<PolicyHolderDto> adapter. It builds the DTO only after the
 * object closes. toJson writes the same four keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MemberInsurerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberInsurerDto>() {
    /**
     * Each key's position here is the index that selectName returns, so the order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insurer_code", "insurer_name",
            "member_id", "policy_holders")

    /**
     * This one adapter serves all three string fields, so the field name passed here only labels
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "insurerCode")

    private val listOfPolicyHolderDtoAdapter: JsonAdapter<List<PolicyHolderDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PolicyHolderDto::class.java),
            emptySet(), "policyHolders")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MemberInsurerDto").append(')')
    }

    /**
     * An explicit JSON null fails at once through unexpectedNull, while an absent key fails only
     * after endObject through missingProperty. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): MemberInsurerDto {
        var insurerCode: String? = null
        var insurerName: String? = null
        var memberId: String? = null
        var policyHolders: List<PolicyHolderDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> insurerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurerCode",
                        "insurer_code", reader)
                1 -> insurerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurerName",
                        "insurer_name", reader)
                2 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                        "member_id", reader)
                3 -> policyHolders = listOfPolicyHolderDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyHolders",
                        "policy_holders", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets extra keys pass without error,
                    // including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent field is the one reported. For
        // example, {"insurer_code":"A"} fails on insurerName.
        return MemberInsurerDto(
            insurerCode = insurerCode ?: throw Util.missingProperty("insurerCode",
                    "insurer_code", reader),
            insurerName = insurerName ?: throw Util.missingProperty("insurerName",
                    "insurer_name", reader),
            memberId = memberId ?: throw Util.missingProperty("memberId", "member_id",
                    reader), policyHolders = policyHolders ?: throw Util.missingProperty("policyHolders",
                    "policy_holders", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MemberInsurerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insurer_code")
        stringAdapter.toJson(writer, value_.insurerCode)
        writer.name("insurer_name")
        stringAdapter.toJson(writer, value_.insurerName)
        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("policy_holders")
        listOfPolicyHolderDtoAdapter.toJson(writer, value_.policyHolders)
        writer.endObject()
    }
}
