/*
 * Converts MembershipContactConfigurationDataModel to and from a JSON object with two optional
 * Boolean keys. Neither key is required. A missing key or an explicit null leaves the flag null,
 * and unknown keys are skipped. toJson writes both keys every time.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MembershipContactConfigurationDataModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MembershipContactConfigurationDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allow_update_email",
            "allow_update_phone_number")

    /**
     * The boxed Boolean type lets the adapter return null for JSON null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "allowUpdateEmail")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("MembershipContactConfigurationDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MembershipContactConfigurationDataModel {
        var allowUpdateEmail: Boolean? = null
        var allowUpdatePhoneNumber: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is stored as is, and with a repeated key the last value wins.
                0 -> allowUpdateEmail = nullableBooleanAdapter.fromJson(reader)
                1 -> allowUpdatePhoneNumber = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check runs here, so {} yields a model with both flags null.
        return MembershipContactConfigurationDataModel(
            allowUpdateEmail = allowUpdateEmail, allowUpdatePhoneNumber
                = allowUpdatePhoneNumber)
    }

    override fun toJson(writer: JsonWriter,
            value_: MembershipContactConfigurationDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow_update_email")
        // A null flag is passed to the adapter as it is, so it is written as null rather than
        // skipped here.
        nullableBooleanAdapter.toJson(writer, value_.allowUpdateEmail)
        writer.name("allow_update_phone_number")
        nullableBooleanAdapter.toJson(writer, value_.allowUpdatePhoneNumber)
        writer.endObject()
    }
}
