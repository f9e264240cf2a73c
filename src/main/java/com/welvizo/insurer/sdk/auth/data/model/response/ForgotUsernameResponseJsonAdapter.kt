/*
 * Converts a ForgotUsernameResponse to and from a JSON object with four keys, using Moshi. The
 * adapters for each field are obtained from Moshi once, when the class is built. fromJson matches
 * each key to its position in options, decodes the value with the matching adapter, and checks
 * that every field is present only after the whole object has been read. toJson writes the same
 * four keys in a fixed order. When reading, unknown keys are skipped and a null value for a known
 * key is rejected.
 */
package com.welvizo.insurer.sdk.auth.data.model.response

import com.welvizo.insurer.sdk.auth.data.model.ForgotUsernameDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotUsernameResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotUsernameResponse>() {

    /**
     * The position of each name here picks the branch in fromJson: 0 is customDescription and 3 is
     * statusDescription. Reordering these names without changing the branches would put values
     * into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "customDescription", "data", "statusCode",
        "statusDescription"
    )

    /**
     * One adapter serves both customDescription and statusDescription, because both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customDescription")

    private val forgotUsernameDataModelAdapter: JsonAdapter<ForgotUsernameDataModel> = moshi.adapter(ForgotUsernameDataModel::class.java, emptySet(), "data")

    /**
     * This adapter is looked up with the primitive int type, which matches statusCode being built
     * from a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ForgotUsernameResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotUsernameResponse {
        // Every field starts as null, so a missing key stays distinguishable from a present one.
        // If a key appears twice, the later value overwrites the earlier one.
        var customDescription: String? = null
        var data: ForgotUsernameDataModel? = null
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(this.options)) {
                0 -> customDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customDescription",
                        "customDescription", reader)
                // data_ is the Kotlin property name and data is the JSON key, and Util puts both
                // into the error message.
                1 -> data = this.forgotUsernameDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> statusCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                3 -> statusDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusDescription",
                        "statusDescription", reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed. Otherwise the next
                    // loop pass would read the leftover value as if it were a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject. For example, {"statusCode":200}
        // reads without error but then fails because customDescription is missing.
        return ForgotUsernameResponse(
            customDescription = customDescription ?: throw Util.missingProperty("customDescription", "customDescription", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription", "statusDescription",
                    reader)
        )
    }

    /**
     * Callers must not pass null. Nullable values have to go through the nullSafe wrapper that the
     * exception message names.
     */
    override fun toJson(writer: JsonWriter, value_: ForgotUsernameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        this.stringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        this.forgotUsernameDataModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        this.intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        this.stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
