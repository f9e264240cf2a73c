/*
 * Converts ForgotPasswordResponse to and from a JSON object whose keys match its property names.
 * fromJson gathers each value into a nullable local and builds the object after the closing brace,
 * so the key order in the input does not matter. content and requestMessage accept a null or a
 * missing key, while isSuccessStatusCode, reasonPhrase and statusCode must be present and
 * non-null. toJson writes the five keys in a fixed order through the same per-type adapters.
 */
package com.welvizo.insurer.sdk.auth.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordResponse>() {

    /**
     * selectName returns the position of a key in this list, 0 to 4, and the when branches in
     * fromJson rely on these positions. Any change in order must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "isSuccessStatusCode", "reasonPhrase", "requestMessage", "statusCode")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "content")

    /**
     * Boolean and Int are looked up by their primitive Java classes. The locals that receive them
     * are boxed nullable types, so fromJson can tell a missing key from a real false or 0.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccessStatusCode")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "reasonPhrase")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "statusCode")

    override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
        var content: String? = null
        var isSuccessStatusCode: Boolean? = null
        var reasonPhrase: String? = null
        var requestMessage: String? = null
        var statusCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null or a repeated key just overwrites the
                // local, and an absent key leaves it null.
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> {
                    isSuccessStatusCode = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSuccessStatusCode",
                            "isSuccessStatusCode", reader)
                }
                2 -> {
                    reasonPhrase = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("reasonPhrase",
                            "reasonPhrase", reader)
                }
                3 -> requestMessage = nullableStringAdapter.fromJson(reader)
                4 -> {
                    statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusCode", "statusCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields can throw here. For example,
        // {"isSuccessStatusCode":true,"reasonPhrase":"OK"} fails with missingProperty for
        // statusCode, while content and requestMessage pass through as null.
        return ForgotPasswordResponse(
                content = content,
                isSuccessStatusCode = isSuccessStatusCode ?: throw Util.missingProperty(
                        "isSuccessStatusCode", "isSuccessStatusCode", reader),
                reasonPhrase = reasonPhrase ?: throw Util.missingProperty("reasonPhrase",
                        "reasonPhrase", reader),
                requestMessage = requestMessage,
                statusCode = statusCode ?: throw Util.missingProperty("statusCode",
                        "statusCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordResponse?) {
        // A null value is never written as JSON null here; callers that need that must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("isSuccessStatusCode")
        booleanAdapter.toJson(writer, value_.isSuccessStatusCode)
        writer.name("reasonPhrase")
        stringAdapter.toJson(writer, value_.reasonPhrase)
        writer.name("requestMessage")
        nullableStringAdapter.toJson(writer, value_.requestMessage)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the result: 21 for the prefix, 22 for the class name and one
        // for the parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ForgotPasswordResponse").append(')')
        return sb.toString()
    }
}
