/*
 * Converts ForgotUsernameRequest to and from a JSON object with capitalised keys (CountryCode,
 * DOB, MobilePhone), using one String adapter for all three fields. Reading collects each value
 * into a nullable local and builds the object only after the closing brace, so the key order in
 * the input does not matter. Writing emits all three keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotUsernameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotUsernameRequest>() {

    /**
     * The key order here fixes the indices that selectName returns: 0 is CountryCode, 1 is DOB and
     * 2 is MobilePhone. Reordering these keys means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CountryCode", "DOB",
            "MobilePhone")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "countryCode")

    override fun fromJson(reader: JsonReader): ForgotUsernameRequest {
        var countryCode: String? = null
        var dob: String? = null
        var mobilePhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. A JSON null for any known key throws at
            // once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode", "CountryCode", reader)
                }
                1 -> {
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob",
                            "DOB", reader)
                }
                2 -> {
                    mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobilePhone", "MobilePhone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then the value are both consumed, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, this throws and names both the Kotlin property and
        // its JSON key. For example, {"CountryCode":"x","DOB":"y"} fails on mobilePhone.
        return ForgotUsernameRequest(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "CountryCode", reader),
                dob = dob ?: throw Util.missingProperty("dob", "DOB", reader),
                mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone",
                        "MobilePhone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotUsernameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("DOB")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("MobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of the result: 21 characters of prefix, 21 of class name and one
        // closing parenthesis.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("ForgotUsernameRequest").append(')')
        return sb.toString()
    }
}
