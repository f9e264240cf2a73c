/*
 * Reads and writes RegisterResponse as a JSON object with the keys customDescription, data,
 * statusCode and statusDescription. fromJson gathers each recognized key into a nullable local and
 * skips unknown ones. It then calls the constructor directly, because all four keys are required
 * and the code has no default-argument path. The nested data object is handled by the adapter
 * Moshi supplies for RegisterResultDataModel. toJson writes the same four keys in the same order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterResponse>() {
    /**
     * Option indices 0 to 3 must line up with the branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customDescription", "data", "statusCode", "statusDescription")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customDescription")

    private val registerResultDataModelAdapter: JsonAdapter<RegisterResultDataModel> =
        moshi.adapter(RegisterResultDataModel::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(RegisterResponse).
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("RegisterResponse").append(')')
        }

    @Suppress("UNCHECKED_CAST", "KotlinExplicitNullness")
    override fun fromJson(reader: JsonReader): RegisterResponse {
        var customDescription: String? = null
        var data_: RegisterResultDataModel? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()

        // A repeated key keeps its last value. An explicit null for any key throws unexpectedNull,
        // which reports data_ as the property for the data key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    customDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customDescription",
                            "customDescription",
                            reader
                        )

                1 ->
                    data_ =
                        registerResultDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )

                2 ->
                    statusCode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusCode",
                            "statusCode",
                            reader
                        )

                3 ->
                    statusDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusDescription",
                            "statusDescription",
                            reader
                        )
            }
        }
        reader.endObject()
        // Any of the four keys missing from the input throws missingProperty. For example, an
        // object with only statusCode and data fails on customDescription, which is checked first.
        return RegisterResponse(
            customDescription = customDescription ?: throw Util.missingProperty(
                "customDescription",
                "customDescription",
                reader
            ),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty(
                "statusDescription"
                , "statusDescription", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RegisterResponse?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // statusCode goes through the Int adapter and is written as a JSON number.
        writer.beginObject()
        writer.name("customDescription")
        stringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        registerResultDataModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
