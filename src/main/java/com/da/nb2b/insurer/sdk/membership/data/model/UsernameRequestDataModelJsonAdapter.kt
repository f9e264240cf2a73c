/*
 * Reads and writes a UsernameRequestDataModel as a JSON object with three required string keys.
 * fromJson matches each name against options and keeps the value in a nullable local. It then
 * builds the model only when all three locals are set. toJson writes the three keys back in a
 * fixed order through one shared string adapter.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UsernameRequestDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsernameRequestDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth",
            "mobile_phone_prefix", "mobile_phone")

    /**
     * This one adapter reads and writes all three fields. The "dateOfBirth" text is only the name
     * given to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "dateOfBirth")

    /**
     * The capacity 46 is the label's length: 21 for the prefix, 24 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UsernameRequestDataModel").append(')') }

    public override fun fromJson(reader: JsonReader): UsernameRequestDataModel {
        var dateOfBirth: String? = null
        var phoneCode: String? = null
        var mobilePhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of options: 0 is date_of_birth, 1 is mobile_phone_prefix
            // and 2 is mobile_phone. For example, {"mobile_phone":"1","x":2} yields 2 and then -1.
            when (reader.selectName(options)) {
                0 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateOfBirth", "date_of_birth", reader)
                1 -> phoneCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneCode", "mobile_phone_prefix", reader)
                2 -> mobilePhone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mobilePhone", "mobile_phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. An object that has none of the keys therefore reports
        // date_of_birth as the missing property.
        return UsernameRequestDataModel(
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth",
                    reader),
            phoneCode = phoneCode ?: throw Util.missingProperty("phoneCode",
                    "mobile_phone_prefix", reader),
            mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "mobile_phone",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UsernameRequestDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys always come out in this order, whatever order the parsed input used.
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("mobile_phone_prefix")
        stringAdapter.toJson(writer, value_.phoneCode)
        writer.name("mobile_phone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.endObject()
    }
}
