/*
 * Converts RegisterOtpDataModel to and from a JSON object with two string keys, sharing one Moshi
 * string adapter for both values. fromJson walks the object once, matching names against a
 * prebuilt options table, and only after the closing brace checks that both keys appeared.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterOtpDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterOtpDataModel>() {
    /**
     * Positions 0 and 1 in this table pick the when branches in fromJson, so the order of names
     * must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "password_session")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("RegisterOtpDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterOtpDataModel? {
        var message: String? = null
        var passwordSession: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, while a repeated key simply overwrites
                // the earlier value.
                0 -> message = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                1 -> passwordSession = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("passwordSession", "password_session", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so construction throws a missing-property error
        // instead of building a partial object.
        return RegisterOtpDataModel(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            passwordSession = passwordSession ?: throw Util.missingProperty("passwordSession", "password_session", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterOtpDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys in a fixed order, message first, after refusing a null model.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("password_session")
        stringAdapter.toJson(writer, value_.passwordSession)
        writer.endObject()
    }
}
