/*
 * Converts TokenResponse objects to and from JSON objects using Moshi. The constructor builds one
 * adapter per value type from the Moshi instance, and fromJson and toJson both reuse them.
 * fromJson walks the object's keys once, matches each key to an index in options, and decodes its
 * value into a local variable. After the object closes, the six non-nullable fields (errorType,
 * expiresIn, httpStatusCode, isError, json, raw) must all have been seen, while the five string
 * fields may stay null. toJson writes the same eleven names in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [TokenResponse].
 */
class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {

    /**
     * selectName reports a key by its position in this list, so the numbered branches in fromJson
     * must follow this exact order, and a new key needs a branch with its matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessToken",       // 0
        "errorDescription",  // 1
        "errorType",         // 2
        "expiresIn",         // 3
        "httpErrorReason",   // 4
        "httpStatusCode",    // 5
        "isError",           // 6
        "json",              // 7
        "raw",               // 8
        "refreshToken",      // 9
        "tokenType"          // 10
    )

    /**
     * The last argument is only the property name Moshi uses in error messages; this one adapter
     * serves all five optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Shared by errorType, expiresIn and httpStatusCode, each of which must be a non-null number.
     */
    private val intAdapter: JsonAdapter<Int> = 
        moshi.adapter(Int::class.java, emptySet(), "errorType")

    private val booleanAdapter: JsonAdapter<Boolean> = 
        moshi.adapter(Boolean::class.java, emptySet(), "isError")

    private val tokenJsonAdapter: JsonAdapter<TokenJson> = 
        moshi.adapter(TokenJson::class.java, emptySet(), "json")

    /**
     * Used only for raw, the one string field that must be present and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "raw")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TokenResponse)"
    }

    /**
     * Every local starts null, so after the loop a null required field means its key never
     * appeared. A key that appears twice keeps its last value. For example, {"isError":false}
     * alone reads isError but then fails with missingProperty for errorType, the first required
     * argument checked.
     */
    override fun fromJson(reader: JsonReader): TokenResponse {
        var accessToken: String? = null
        var errorDescription: String? = null
        var errorTypeVal: Int? = null
        var expiresInVal: Int? = null
        var httpErrorReason: String? = null
        var httpStatusCodeVal: Int? = null
        var isErrorVal: Boolean? = null
        var jsonVal: TokenJson? = null
        var rawVal: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown properties are skipped
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // before its value; otherwise the next read would land on the name instead of
                    // the value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                2 -> {
                    errorTypeVal = intAdapter.fromJson(reader)
                    // A key that is present with a null value is rejected here with
                    // unexpectedNull, which is a different error from the missingProperty raised
                    // later for an absent key.
                    if (errorTypeVal == null) {
                        throw Util.unexpectedNull("errorType", "errorType", reader)
                    }
                }
                3 -> {
                    expiresInVal = intAdapter.fromJson(reader)
                    if (expiresInVal == null) {
                        throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                    }
                }
                4 -> httpErrorReason = nullableStringAdapter.fromJson(reader)
                5 -> {
                    httpStatusCodeVal = intAdapter.fromJson(reader)
                    if (httpStatusCodeVal == null) {
                        throw Util.unexpectedNull("httpStatusCode", "httpStatusCode", reader)
                    }
                }
                6 -> {
                    isErrorVal = booleanAdapter.fromJson(reader)
                    if (isErrorVal == null) {
                        throw Util.unexpectedNull("isError", "isError", reader)
                    }
                }
                7 -> {
                    // The nested object is decoded by the TokenJson adapter taken from Moshi; a
                    // JSON null here fails instead of leaving json unset.
                    jsonVal = tokenJsonAdapter.fromJson(reader)
                    if (jsonVal == null) {
                        throw Util.unexpectedNull("json", "json", reader)
                    }
                }
                8 -> {
                    rawVal = stringAdapter.fromJson(reader)
                    if (rawVal == null) {
                        throw Util.unexpectedNull("raw", "raw", reader)
                    }
                }
                9 -> refreshToken = nullableStringAdapter.fromJson(reader)
                10 -> tokenType = nullableStringAdapter.fromJson(reader)
            }
        }
        // The object is closed before the required-field checks, so every present key is read
        // first and only the first absent field in argument order is reported.
        reader.endObject()

        // Instantiate the object and perform trailing null checks for non-nullable fields
        val result = TokenResponse(
            accessToken = accessToken,
            errorDescription = errorDescription,
            errorType = errorTypeVal ?: throw Util.missingProperty("errorType", "errorType", reader),
            expiresIn = expiresInVal ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
            httpErrorReason = httpErrorReason,
            httpStatusCode = httpStatusCodeVal ?: throw Util.missingProperty("httpStatusCode", "httpStatusCode", reader),
            isError = isErrorVal ?: throw Util.missingProperty("isError", "isError", reader),
            json = jsonVal ?: throw Util.missingProperty("json", "json", reader),
            raw = rawVal ?: throw Util.missingProperty("raw", "raw", reader),
            refreshToken = refreshToken,
            tokenType = tokenType
        )

        return result
    }

    /**
     * Writes all eleven keys in the same order as options, whether or not their values are null,
     * and passes the nullable strings to nullableStringAdapter unchanged. A null value_ is
     * refused, so callers that may pass null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)

        writer.name("errorDescription")
        nullableStringAdapter.toJson(writer, value_.errorDescription)

        writer.name("errorType")
        intAdapter.toJson(writer, value_.errorType)

        writer.name("expiresIn")
        intAdapter.toJson(writer, value_.expiresIn)

        writer.name("httpErrorReason")
        nullableStringAdapter.toJson(writer, value_.httpErrorReason)

        writer.name("httpStatusCode")
        intAdapter.toJson(writer, value_.httpStatusCode)

        writer.name("isError")
        booleanAdapter.toJson(writer, value_.isError)

        writer.name("json")
        tokenJsonAdapter.toJson(writer, value_.json)

        writer.name("raw")
        stringAdapter.toJson(writer, value_.raw)

        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)

        writer.name("tokenType")
        nullableStringAdapter.toJson(writer, value_.tokenType)

        writer.endObject()
    }
}
