/*
 * Converts ClaimSubmissionResponse to and from a JSON object, storing the Boolean found under the
 * JSON key "data" in isSuccess. fromJson accepts keys in any order by looking up their index in
 * options and skips unknown ones. customDescription, data, statusCode and statusDescription are
 * required, while requestLogNo may be null or absent. A required field fails in two ways:
 * unexpectedNull when it is present as JSON null, and missingProperty when it is still unset after
 * the object ends. toJson writes all five keys back under their JSON names.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ClaimSubmissionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimSubmissionResponse>() {
    /**
     * Positions 0 to 4 select the when branches in fromJson, and "data" at position 1 feeds
     * isSuccess, so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data", "requestLogNo",
            "statusCode", "statusDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customDescription")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    /**
     * Typed String? so that a JSON null for requestLogNo is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "requestLogNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "statusCode")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter").append('(').append("ClaimSubmissionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ClaimSubmissionResponse {
        var customDescription: String? = null
        // Every local starts null, and one left null after the loop means its key was absent; the
        // constructor call turns that into missingProperty for each required field.
        var isSuccess: Boolean? = null
        var requestLogNo: String? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> customDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customDescription", "customDescription", reader)
                // Errors name both the property isSuccess and the JSON key data, so a message
                // about data refers to this field.
                1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "data", reader)
                2 -> requestLogNo = nullableStringAdapter.fromJson(reader)
                3 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                4 -> statusDescription = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("statusDescription", "statusDescription", reader)
            }
        }
        reader.endObject()
        // Example:
        // {"customDescription":"ok","data":true,"statusCode":200,"statusDescription":"ok"}
        // succeeds with requestLogNo null, while dropping "data" throws missingProperty naming
        // isSuccess and data.
        return ClaimSubmissionResponse(
                customDescription = customDescription ?: throw
                        Util.missingProperty("customDescription", "customDescription", reader),
                isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "data", reader),
                requestLogNo = requestLogNo,
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                statusDescription = statusDescription ?: throw
                        Util.missingProperty("statusDescription", "statusDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClaimSubmissionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        stringAdapter.toJson(writer, value_.customDescription)
        // isSuccess is written under the key data, mirroring how fromJson reads it, so the output
        // reads back to an equal object.
        writer.name("data")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("requestLogNo")
        nullableStringAdapter.toJson(writer, value_.requestLogNo)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
