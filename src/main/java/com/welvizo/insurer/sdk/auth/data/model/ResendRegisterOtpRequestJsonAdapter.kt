/*
 * Converts ResendRegisterOtpRequest to and from a JSON object whose keys are the capitalised names
 * in options. Reading walks the object once and matches each key by its index in options. It
 * stores each value in a nullable local and builds the request only after the object closes, so
 * missingProperty reports absent keys and unexpectedNull reports JSON nulls. Writing emits all
 * eight keys in a fixed order through three shared value adapters, each created once from the
 * Moshi instance.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResendRegisterOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResendRegisterOtpRequest>() {
    /**
     * The order of these keys fixes the indices 0 to 7 that selectName returns in fromJson.
     * Reordering these strings without changing the when branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CodeOrNRIC",
        "DOB",
        "Email",
        "HandPhone",
        "OTPViaEmail",
        "OTPViaSMS",
        "CountryCode",
        "PolicyMemberID",
    )

    /**
     * One String adapter serves all five string fields, and the last argument only names a field
     * for Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "codeOrNRIC",
    )

    /**
     * OTPViaEmail and OTPViaSMS share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "otpViaEmail",
    )

    /**
     * Reads and writes PolicyMemberID as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "policyMemberID",
    )

    @Suppress("DEPRECATION")
    override fun toString(): String {
        // A capacity of 46 is the exact length of the result: 21 characters for the opening text,
        // 24 for the class name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ResendRegisterOtpRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResendRegisterOtpRequest {
        // Each local stays null until its key is read, so a null afterwards means the key never
        // appeared, and a key seen twice keeps its last value.
        var codeOrNRIC: String? = null
        var dOB: String? = null
        var email: String? = null
        var handPhone: String? = null
        var otpViaEmail: Boolean? = null
        var otpViaSMS: Boolean? = null
        var countryCode: String? = null
        var policyMemberID: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> codeOrNRIC = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "codeOrNRIC",
                        "CodeOrNRIC",
                        reader,
                    )
                1 -> dOB = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dOB",
                        "DOB",
                        reader,
                    )
                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "Email", reader)
                3 -> handPhone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "handPhone",
                        "HandPhone",
                        reader,
                    )
                4 -> otpViaEmail = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "otpViaEmail",
                        "OTPViaEmail",
                        reader,
                    )
                5 -> otpViaSMS = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "otpViaSMS",
                        "OTPViaSMS",
                        reader,
                    )
                6 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countryCode",
                        "CountryCode",
                        reader,
                    )
                7 -> policyMemberID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "policyMemberID",
                        "PolicyMemberID",
                        reader,
                    )
                -1 -> {
                    // Unknown keys are dropped, name first and then value, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks for missing keys run only after endObject. For input without DOB, the whole
        // object is consumed before missingProperty reports DOB.
        reader.endObject()

        return ResendRegisterOtpRequest(
            codeOrNRIC = codeOrNRIC ?: throw Util.missingProperty(
                "codeOrNRIC",
                "CodeOrNRIC",
                reader,
            ),
            dOB = dOB ?: throw Util.missingProperty("dOB", "DOB", reader),
            email = email ?: throw Util.missingProperty("email", "Email", reader),
            handPhone = handPhone ?: throw Util.missingProperty(
                "handPhone",
                "HandPhone",
                reader,
            ),
            otpViaEmail = otpViaEmail ?: throw Util.missingProperty(
                "otpViaEmail",
                "OTPViaEmail",
                reader,
            ),
            otpViaSMS = otpViaSMS ?: throw Util.missingProperty(
                "otpViaSMS",
                "OTPViaSMS",
                reader,
            ),
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "CountryCode",
                reader,
            ),
            policyMemberID = policyMemberID ?: throw Util.missingProperty(
                "policyMemberID",
                "PolicyMemberID",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendRegisterOtpRequest?) {
        // A null request cannot be written as JSON null here, so callers that need that must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as options, since none can be null.
        writer.beginObject()
        writer.name("CodeOrNRIC")
        stringAdapter.toJson(writer, value_.codeOrNRIC)
        writer.name("DOB")
        stringAdapter.toJson(writer, value_.dOB)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("HandPhone")
        stringAdapter.toJson(writer, value_.handPhone)
        writer.name("OTPViaEmail")
        booleanAdapter.toJson(writer, value_.otpViaEmail)
        writer.name("OTPViaSMS")
        booleanAdapter.toJson(writer, value_.otpViaSMS)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("PolicyMemberID")
        intAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
