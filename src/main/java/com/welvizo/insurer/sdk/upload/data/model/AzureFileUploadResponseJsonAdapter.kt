/*
 * Converts AzureFileUploadResponse to and from JSON in the same way as the file model adapter:
 * keys are matched by index, values are gathered into nullable locals, and the object is built
 * after endObject. The nested receiptsForm is delegated to the adapter Moshi resolves for
 * AzureFileUploadDataModel, so that model's required-field checks run inside this parse.
 * statusCode is the only required field.
 */
package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AzureFileUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AzureFileUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "receiptsForm",
        "statusCode", "statusDescription", "createdTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customDescription")

    private val nullableAzureFileUploadDataModelAdapter:
            JsonAdapter<AzureFileUploadDataModel?> = moshi.adapter(AzureFileUploadDataModel::class.java,
        emptySet(), "receiptsForm")

    /**
     * Requests the adapter for the primitive int type, so statusCode is read as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "statusCode")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AzureFileUploadResponse").append(')') }

    override fun fromJson(reader: JsonReader): AzureFileUploadResponse {
        var customDescription: String? = null
        var receiptsForm: AzureFileUploadDataModel? = null
        // The local is boxed as Int? so that an absent key can be told apart from a real 0.
        var statusCode: Int? = null
        var statusDescription: String? = null
        var createdTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                // A null or missing receiptsForm stays null, but a present object with a null
                // originalFileName throws from the nested adapter and aborts the whole response.
                1 -> receiptsForm = nullableAzureFileUploadDataModelAdapter.fromJson(reader)
                2 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                3 -> statusDescription = nullableStringAdapter.fromJson(reader)
                4 -> createdTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value keeps the reader positioned at the
                    // next key, so the loop can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without statusCode, such as {"customDescription":"ok"}, throws missingProperty
        // here; every other field is allowed to stay null.
        return AzureFileUploadResponse(
            customDescription = customDescription,
            receiptsForm = receiptsForm,
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription,
            createdTime = createdTime
        )
    }

    /**
     * Throws on a null value; callers that need a JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AzureFileUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("receiptsForm")
        nullableAzureFileUploadDataModelAdapter.toJson(writer, value_.receiptsForm)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.name("createdTime")
        nullableStringAdapter.toJson(writer, value_.createdTime)
        writer.endObject()
    }
}
