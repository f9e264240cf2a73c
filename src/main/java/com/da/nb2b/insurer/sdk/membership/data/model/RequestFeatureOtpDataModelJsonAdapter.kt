/*
 * Converts RequestFeatureOtpDataModel to and from a JSON object whose six keys are all required.
 * fromJson gathers each value into a nullable local as keys arrive in any order. After endObject
 * it checks that every local was filled before calling the constructor, so absence is detected
 * only once the whole object has been read. Two shared delegates do the per-value work: one String
 * adapter for the four text keys and one Boolean adapter for the two flags. toJson writes all six
 * keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestFeatureOtpDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestFeatureOtpDataModel>() {
    /**
     * Position in this list is the index selectName returns. Indexes 0 to 3 are the string keys
     * and 4 and 5 are the booleans, matching the when branches below.
     */
    private val options = JsonReader.Options.of("email", "member_policy_id", "phone_code", "phone_number",
            "is_otp_via_email", "is_otp_via_sms")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    /**
     * Built for Kotlin's Boolean class, which maps to the primitive boolean, so the JSON value
     * must be a literal true or false.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isOtpViaEmail")

    public override fun toString(): String = "GeneratedJsonAdapter(RequestFeatureOtpDataModel)"

    public override fun fromJson(reader: JsonReader): RequestFeatureOtpDataModel {
        var email: String? = null
        var memberPolicyId: String? = null
        var phoneCode: String? = null
        var phoneNumber: String? = null
        var isOtpViaEmail: Boolean? = null
        var isOtpViaSms: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a string key fails here at once through unexpectedNull, which
                // names the Kotlin property and the JSON key, rather than at the later
                // missing-property check.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                1 -> memberPolicyId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("memberPolicyId", "member_policy_id", reader)
                2 -> phoneCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneCode", "phone_code", reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phone_number", reader)
                4 -> isOtpViaEmail = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOtpViaEmail", "is_otp_via_email", reader)
                5 -> isOtpViaSms = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOtpViaSms", "is_otp_via_sms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor-argument order. An object lacking both
        // phone_code and is_otp_via_sms therefore reports phone_code first.
        return RequestFeatureOtpDataModel(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            memberPolicyId = memberPolicyId ?: throw Util.missingProperty("memberPolicyId",
                "member_policy_id", reader),
            phoneCode = phoneCode ?: throw Util.missingProperty("phoneCode", "phone_code", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                reader),
            isOtpViaEmail = isOtpViaEmail ?: throw Util.missingProperty("isOtpViaEmail",
                "is_otp_via_email", reader),
            isOtpViaSms = isOtpViaSms ?: throw Util.missingProperty("isOtpViaSms",
                "is_otp_via_sms", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RequestFeatureOtpDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("member_policy_id")
        stringAdapter.toJson(writer, value_.memberPolicyId)
        writer.name("phone_code")
        stringAdapter.toJson(writer, value_.phoneCode)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("is_otp_via_email")
        booleanAdapter.toJson(writer, value_.isOtpViaEmail)
        writer.name("is_otp_via_sms")
        booleanAdapter.toJson(writer, value_.isOtpViaSms)
        writer.endObject()
    }
}
