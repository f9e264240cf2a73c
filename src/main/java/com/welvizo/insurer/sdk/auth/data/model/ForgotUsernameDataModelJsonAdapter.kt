/*
 * Converts ForgotUsernameDataModel to and from a JSON object with the keys data, isSuccess,
 * lstMemberPolicyDetails and message. Reading walks the object once and matches each key by its
 * index in options. It hands the value to a sub-adapter built from the Moshi instance and keeps
 * the result in a local, and it builds the model only after endObject so that every required key
 * is checked together. Writing emits the four keys in a fixed order through the same sub-adapters,
 * and the two string fields share one adapter.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForgotUsernameDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotUsernameDataModel>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches in
     * fromJson must follow it; moving a name would send its value to another field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "isSuccess",
            "lstMemberPolicyDetails", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    /**
     * This adapter is built from a parameterized List type, so each element is read and written by
     * the MemberPolicyDataModel adapter that Moshi resolves.
     */
    private val listOfMemberPolicyDataModelAdapter:
            JsonAdapter<List<MemberPolicyDataModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MemberPolicyDataModel::class.java), emptySet(), "lstMemberPolicyDetails")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ForgotUsernameDataModel").append(')') }

    override fun fromJson(reader: JsonReader): ForgotUsernameDataModel {
        var `data`: String? = null
        var isSuccess: Boolean? = null
        var lstMemberPolicyDetails: List<MemberPolicyDataModel>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch just
            // reassigns its local. A JSON null for any known key throws at once instead of being
            // stored.
            when (reader.selectName(options)) {
                0 -> `data` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                1 -> isSuccess = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
                2 -> lstMemberPolicyDetails = listOfMemberPolicyDataModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lstMemberPolicyDetails", "lstMemberPolicyDetails", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here. For example, an object
        // without message fails even when the other three keys are present.
        return ForgotUsernameDataModel(
            `data` = `data` ?: throw Util.missingProperty("data_", "data", reader),
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
            lstMemberPolicyDetails = lstMemberPolicyDetails ?: throw
                    Util.missingProperty("lstMemberPolicyDetails", "lstMemberPolicyDetails", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotUsernameDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.`data`)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("lstMemberPolicyDetails")
        listOfMemberPolicyDataModelAdapter.toJson(writer, value_.lstMemberPolicyDetails)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
