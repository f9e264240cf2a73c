/*
 * Converts ForgotMemberUsernameRequest to and from JSON with Moshi's reader and writer. fromJson
 * walks the object once, matches each key to an index through options, and decodes every value
 * with the one shared String adapter. It builds the request only after all four keys have been
 * seen. toJson writes the same four keys in a fixed order. Both directions rely on options and the
 * when branches keeping the same index order.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ForgotMemberUsernameRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ForgotMemberUsernameRequest>() {
    /**
     * The index order here must match the when in fromJson, with 0 for CountryCode through 3 for
     * policyMemberID. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CountryCode",
            "DOB",
            "MobilePhone",
            "policyMemberID")

    /**
     * A single String adapter is enough because all four properties are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryCode")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ForgotMemberUsernameRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): ForgotMemberUsernameRequest {
        var countryCode: String? = null
        var dob: String? = null
        var mobilePhone: String? = null
        var policyMemberID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a different error
                // from an absent key; an absent key fails later with missingProperty.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "CountryCode", reader)
                1 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "DOB",
                        reader)
                2 -> mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone",
                        "MobilePhone", reader)
                3 -> policyMemberID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberID",
                        "policyMemberID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins. Any key that never appeared leaves its local at null and throws here.
        return ForgotMemberUsernameRequest(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "CountryCode",
                        reader),
                dob = dob ?: throw Util.missingProperty("dob", "DOB", reader),
                mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone",
                        "MobilePhone", reader),
                policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
                        "policyMemberID", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ForgotMemberUsernameRequest?) {
        // Null is rejected rather than written. Callers that need null output must wrap this
        // adapter with nullSafe.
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
        writer.name("policyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
