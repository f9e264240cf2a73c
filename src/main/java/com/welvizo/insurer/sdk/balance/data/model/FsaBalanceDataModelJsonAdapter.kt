/*
 * Reads and writes FsaBalanceDataModel as a JSON object. Key names are matched by index against a
 * fixed options table, and each value is decoded by one of three delegate adapters fetched from
 * Moshi at construction. The model is built only after the whole object has been read, and null
 * values and absent keys fail with separate errors.
 */
package com.welvizo.insurer.sdk.balance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FsaBalanceDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsaBalanceDataModel>() {
    /**
     * The index order must match the when branches in fromJson, from 0 for flexWalletBalance to 5
     * for utilizedAmount. Reordering either one breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flexWalletBalance",
        "isFlexWalletApplicable", "isInsuredMember", "openingBalance", "outPatientPlans",
        "utilizedAmount")

    /**
     * This one String adapter instance serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flexWalletBalance")

    /**
     * Uses the primitive boolean type and is shared by both flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFlexWalletApplicable")

    /**
     * Built from a parameterized List type, so each element is decoded by whatever adapter Moshi
     * supplies for OutPatientPlanDataModel.
     */
    private val listOfOutPatientPlanDataModelAdapter: JsonAdapter<List<OutPatientPlanDataModel>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        OutPatientPlanDataModel::class.java), emptySet(), "outPatientPlans")

    override fun toString(): String = "GeneratedJsonAdapter(FsaBalanceDataModel)"

    /**
     * Values go into nullable locals while the object is scanned, so keys may come in any order. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FsaBalanceDataModel {
        var flexWalletBalance: String? = null
        var isFlexWalletApplicable: Boolean? = null
        var isInsuredMember: Boolean? = null
        var openingBalance: String? = null
        var outPatientPlans: List<OutPatientPlanDataModel>? = null
        var utilizedAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as unexpectedNull, which is distinct from
                // the missingProperty error for an absent key.
                0 -> flexWalletBalance = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("flexWalletBalance", "flexWalletBalance", reader)
                1 -> isFlexWalletApplicable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFlexWalletApplicable", "isFlexWalletApplicable",
                            reader)
                2 -> isInsuredMember = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isInsuredMember", "isInsuredMember", reader)
                3 -> openingBalance = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("openingBalance", "openingBalance", reader)
                4 -> outPatientPlans = listOfOutPatientPlanDataModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("outPatientPlans", "outPatientPlans", reader)
                5 -> utilizedAmount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("utilizedAmount", "utilizedAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, which leaves the reader positioned after
        // this object.
        reader.endObject()
        // A local that is still null here means its key never appeared, so missingProperty is
        // raised naming that field.
        return FsaBalanceDataModel(
            flexWalletBalance = flexWalletBalance ?: throw Util.missingProperty("flexWalletBalance",
                "flexWalletBalance", reader),
            isFlexWalletApplicable = isFlexWalletApplicable ?:
                    throw Util.missingProperty("isFlexWalletApplicable",
                "isFlexWalletApplicable", reader),
            isInsuredMember = isInsuredMember ?: throw Util.missingProperty("isInsuredMember",
                "isInsuredMember", reader),
            openingBalance = openingBalance ?: throw Util.missingProperty("openingBalance",
                "openingBalance", reader),
            outPatientPlans = outPatientPlans ?: throw Util.missingProperty("outPatientPlans",
                "outPatientPlans", reader),
            utilizedAmount = utilizedAmount ?: throw Util.missingProperty("utilizedAmount",
                "utilizedAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FsaBalanceDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in options order, each through the same delegate used for reading,
        // so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("flexWalletBalance")
        stringAdapter.toJson(writer, value_.flexWalletBalance)
        writer.name("isFlexWalletApplicable")
        booleanAdapter.toJson(writer, value_.isFlexWalletApplicable)
        writer.name("isInsuredMember")
        booleanAdapter.toJson(writer, value_.isInsuredMember)
        writer.name("openingBalance")
        stringAdapter.toJson(writer, value_.openingBalance)
        writer.name("outPatientPlans")
        listOfOutPatientPlanDataModelAdapter.toJson(writer, value_.outPatientPlans)
        writer.name("utilizedAmount")
        stringAdapter.toJson(writer, value_.utilizedAmount)
        writer.endObject()
    }
}
