/*
 * Maps RegisterDependentEmailRequest to and from a two-field JSON object, translating the Kotlin
 * property policyMemberID to the JSON key PolicyMemberID. Both fields go through one shared String
 * adapter. Reading accepts the keys in any order and ignores unrecognised ones. It builds the
 * request only after the object ends, so each field must be present and non-null.
 */
package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDependentEmailRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegisterDependentEmailRequest>() {
    /**
     * The option order fixes the selectName results: 0 is email, 1 is PolicyMemberID, -1 is
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "PolicyMemberID")

    /**
     * Shared by both fields, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RegisterDependentEmailRequest").append(')') }

    override fun fromJson(reader: JsonReader): RegisterDependentEmailRequest {
        var email: String? = null
        var policyMemberID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    // Errors name both the Kotlin property and its JSON key, policyMemberID and
                    // PolicyMemberID.
                    policyMemberID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberID",
                        "PolicyMemberID", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so a body lacking both reports email first.
        return RegisterDependentEmailRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID", "PolicyMemberID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterDependentEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        // Writing uses the same JSON key that fromJson matches, so output reads back unchanged.
        writer.name("PolicyMemberID")
        stringAdapter.toJson(writer, value.policyMemberID)
        writer.endObject()
    }
}
