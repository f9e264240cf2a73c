/*
 * Converts LoginRequestDataModel to and from a JSON object of seven keys, three of which (Insurer,
 * LoginWithNewSession, MemberDeviceId) differ from the property names. fromJson reads the keys in
 * any order and stores each value in a nullable local by its options index, skipping unknown keys.
 * Only after endObject does it build the model, failing on any required key that never appeared.
 * toJson writes all seven keys in declaration order under their JSON names, so its output reads
 * back through fromJson. The six string fields share one string adapter, and the flag uses the
 * boolean adapter.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestDataModel>() {
    /**
     * Matching is exact and case-sensitive. A body with insurer in lowercase misses index 0, is
     * skipped as unknown, and then fails at construction because Insurer is missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Insurer",
            "LoginWithNewSession", "MemberDeviceId", "clientId", "password", "scope", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "insurer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "loginWithNewSession")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LoginRequestDataModel").append(')') }

    override fun fromJson(reader: JsonReader): LoginRequestDataModel {
        var insurer: String? = null
        var loginWithNewSession: Boolean? = null
        var memberDeviceId: String? = null
        var clientId: String? = null
        var password: String? = null
        var scope: String? = null
        var user: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index maps to one key. The errors thrown name both the property and the JSON
            // key, such as loginWithNewSession and LoginWithNewSession, which shows which spelling
            // was involved.
            when (reader.selectName(options)) {
                0 -> insurer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurer",
                        "Insurer", reader)
                1 -> loginWithNewSession = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("loginWithNewSession", "LoginWithNewSession", reader)
                2 -> memberDeviceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("memberDeviceId", "MemberDeviceId", reader)
                3 -> clientId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientId", "clientId", reader)
                4 -> password = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                5 -> scope = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scope", "scope", reader)
                6 -> user = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-key checks run in parameter order, so when several keys are absent the
        // error names the first one; for example, insurer is reported before password.
        return LoginRequestDataModel(
            insurer = insurer ?: throw Util.missingProperty("insurer", "Insurer", reader),
            loginWithNewSession = loginWithNewSession ?: throw
                        Util.missingProperty("loginWithNewSession", "LoginWithNewSession", reader),
            memberDeviceId = memberDeviceId ?: throw
                        Util.missingProperty("memberDeviceId", "MemberDeviceId", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it holds an empty string, since only a null model is
        // rejected, and the password goes out as a plain JSON string.
        writer.beginObject()
        writer.name("Insurer")
        stringAdapter.toJson(writer, value_.insurer)
        writer.name("LoginWithNewSession")
        booleanAdapter.toJson(writer, value_.loginWithNewSession)
        writer.name("MemberDeviceId")
        stringAdapter.toJson(writer, value_.memberDeviceId)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
