/*
 * Converts MobileDependantDetailDataModel to and from JSON with Moshi, sending its eight text
 * fields through one nullable String adapter and its three id fields through one nullable Int
 * adapter. fromJson matches each object name against the options table, keeps each value in a
 * local variable and builds the model once the object ends, skipping unknown names. The class
 * declares no default values, so absent fields stay null and the plain constructor is used, with
 * no mask or reflection. toJson writes the eleven fields in a fixed order.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileDependantDetailDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileDependantDetailDataModel>() {
    /**
     * The index of each name is what selectName returns, so 4 is policyHolderId and 10 is
     * relationship; the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "memberDOB",
            "memberNRIC", "memberName", "policyHolderId", "policyHolderName", "policyId",
            "policyMemberId", "policyName", "primaryEmail", "relationship")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * Shared by policyHolderId, policyId and policyMemberId; a value it cannot read as an Int
     * raises an error instead of being stored as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "policyHolderId")

    override fun toString(): String =
            buildString(52) {
                append("GeneratedJsonAdapter(")
                append("MobileDependantDetailDataModel")
                append(')')
            }

    override fun fromJson(reader: JsonReader): MobileDependantDetailDataModel {
        // Every field starts as null, so a name missing from the JSON and an explicit JSON null
        // both give null in the model.
        var companyName: String? = null
        var memberDOB: String? = null
        var memberNRIC: String? = null
        var memberName: String? = null
        var policyHolderId: Int? = null
        var policyHolderName: String? = null
        var policyId: Int? = null
        var policyMemberId: Int? = null
        var policyName: String? = null
        var primaryEmail: String? = null
        var relationship: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last one wins; nothing checks
            // for missing or duplicate names.
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> memberDOB = nullableStringAdapter.fromJson(reader)
                2 -> memberNRIC = nullableStringAdapter.fromJson(reader)
                3 -> memberName = nullableStringAdapter.fromJson(reader)
                4 -> policyHolderId = nullableIntAdapter.fromJson(reader)
                5 -> policyHolderName = nullableStringAdapter.fromJson(reader)
                6 -> policyId = nullableIntAdapter.fromJson(reader)
                7 -> policyMemberId = nullableIntAdapter.fromJson(reader)
                8 -> policyName = nullableStringAdapter.fromJson(reader)
                9 -> primaryEmail = nullableStringAdapter.fromJson(reader)
                10 -> relationship = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called directly because every parameter is nullable and none has a
        // default.
        return MobileDependantDetailDataModel(
        companyName = companyName,
                memberDOB = memberDOB,
                memberNRIC = memberNRIC,
                memberName = memberName,
                policyHolderId = policyHolderId,
                policyHolderName = policyHolderName,
                policyId = policyId,
                policyMemberId = policyMemberId,
                policyName = policyName,
                primaryEmail = primaryEmail,
                relationship = relationship
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileDependantDetailDataModel?) {
        // A null model is refused instead of being written, so a caller that must output null
        // needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names follow the order of the options table, each followed by its value from the
        // matching adapter; null values are passed on to that adapter rather than skipped here.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("memberDOB")
        nullableStringAdapter.toJson(writer, value_.memberDOB)
        writer.name("memberNRIC")
        nullableStringAdapter.toJson(writer, value_.memberNRIC)
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("policyHolderId")
        nullableIntAdapter.toJson(writer, value_.policyHolderId)
        writer.name("policyHolderName")
        nullableStringAdapter.toJson(writer, value_.policyHolderName)
        writer.name("policyId")
        nullableIntAdapter.toJson(writer, value_.policyId)
        writer.name("policyMemberId")
        nullableIntAdapter.toJson(writer, value_.policyMemberId)
        writer.name("policyName")
        nullableStringAdapter.toJson(writer, value_.policyName)
        writer.name("primaryEmail")
        nullableStringAdapter.toJson(writer, value_.primaryEmail)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }
}
