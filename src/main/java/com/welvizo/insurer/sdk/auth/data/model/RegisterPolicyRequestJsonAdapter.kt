/*
 * Converts RegisterPolicyRequest objects to and from JSON objects with capitalised keys such as
 * CodeOrNRIC and OTPViaSMS. fromJson reads keys in any order through the options table and holds
 * each value in a local. It also records in a bit mask whether Name and DeviceID, the two fields
 * it lets be omitted, were present. It then builds the object with the ordinary constructor, or
 * with a cached reflective constructor that applies defaults when either key is absent. toJson
 * writes all ten keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterPolicyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPolicyRequest>() {

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("RegisterPolicyRequest")
            append(')')
        }
    }
    /**
     * The position of each name fixes the index returned by selectName, and the when branches in
     * fromJson depend on it, so reordering or inserting a name here means renumbering them; names
     * not in this list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CodeOrNRIC",
        "DOB",
        "Email",
        "HandPhone",
        "Name",
        "OTPViaEmail",
        "OTPViaSMS",
        "DeviceID",
        "CountryCode",
        "PolicyMemberID")

    /**
     * One String adapter serves all eight string properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "codeOrNRIC")

    /**
     * Shared by OTPViaEmail and OTPViaSMS; a JSON null for either is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "otpViaEmail")

    @Volatile
    private var constructorRef: Constructor<RegisterPolicyRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterPolicyRequest {
        var codeOrNRIC: String? = null
        var dOB: String? = null
        var email: String? = null
        var handPhone: String? = null
        var insurerName: String? = null
        var otpViaEmail: Boolean? = null
        var otpViaSMS: Boolean? = null
        var deviceID: String? = null
        var countryCode: String? = null
        var policyMemberID: String? = null
        // Bit i set means constructor parameter i takes its default; starting at -1 marks every
        // parameter as defaulted, and only the Name (bit 4, 0x10) and DeviceID (bit 7, 0x80)
        // branches clear their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins; an explicit JSON null for any key throws JsonDataException instead of leaving
            // the local null.
            when (reader.selectName(options)) {
                0 -> {
                    codeOrNRIC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeOrNRIC",
                        "CodeOrNRIC", reader)
                }
                1 -> {
                    dOB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dOB", "DOB",
                        reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "Email", reader)
                }
                3 -> {
                    handPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handPhone",
                        "HandPhone", reader)
                }
                4 -> {
                    insurerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurerName",
                        "Name", reader)
                    // 0xffffffef is -1 with 0x10 removed, so bit 4 is cleared and the Name value
                    // is passed explicitly.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    otpViaEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpViaEmail",
                        "OTPViaEmail", reader)
                }
                6 -> {
                    otpViaSMS = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpViaSMS",
                        "OTPViaSMS", reader)
                }
                7 -> {
                    deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
                        "DeviceID", reader)
                    // Clears bit 7 (0x80); once both Name and DeviceID are read, mask0 is
                    // 0xffffff6f, the value tested after endObject.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "CountryCode", reader)
                }
                9 -> {
                    policyMemberID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberID",
                        "PolicyMemberID", reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with Name but no DeviceID leaves mask0 at 0xffffffef, so the reflective
        // path runs and the DeviceID default is used. On the direct path insurerName and deviceID
        // are non-null, because each bit is cleared only after its value is assigned.
        if (mask0 == 0xffffff6f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterPolicyRequest(
                codeOrNRIC = codeOrNRIC ?: throw Util.missingProperty("codeOrNRIC", "CodeOrNRIC",
                    reader),
                dOB = dOB ?: throw Util.missingProperty("dOB", "DOB", reader),
                email = email ?: throw Util.missingProperty("email", "Email", reader),
                handPhone = handPhone ?: throw Util.missingProperty("handPhone", "HandPhone",
                    reader),
                insurerName = insurerName!!,
                otpViaEmail = otpViaEmail ?: throw Util.missingProperty("otpViaEmail",
                    "OTPViaEmail", reader),
                otpViaSMS = otpViaSMS ?: throw Util.missingProperty("otpViaSMS", "OTPViaSMS",
                    reader),
                deviceID = deviceID!!,
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "CountryCode",
                    reader),
                policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
                    "PolicyMemberID", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterPolicyRequest> = this.constructorRef ?:
            RegisterPolicyRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.java, Boolean::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties are checked while the arguments are evaluated, so a missing one
            // throws before newInstance runs. insurerName or deviceID may be null here, and their
            // set mask bits tell the constructor to use defaults; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                codeOrNRIC ?: throw Util.missingProperty("codeOrNRIC", "CodeOrNRIC", reader),
                dOB ?: throw Util.missingProperty("dOB", "DOB", reader),
                email ?: throw Util.missingProperty("email", "Email", reader),
                handPhone ?: throw Util.missingProperty("handPhone", "HandPhone", reader),
                insurerName,
                otpViaEmail ?: throw Util.missingProperty("otpViaEmail", "OTPViaEmail", reader),
                otpViaSMS ?: throw Util.missingProperty("otpViaSMS", "OTPViaSMS", reader),
                deviceID,
                countryCode ?: throw Util.missingProperty("countryCode", "CountryCode", reader),
                policyMemberID ?: throw Util.missingProperty("policyMemberID", "PolicyMemberID",
                    reader),
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written each time, using the same names as options, so the output can be read
     * back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterPolicyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CodeOrNRIC")
        stringAdapter.toJson(writer, value_.codeOrNRIC)
        writer.name("DOB")
        stringAdapter.toJson(writer, value_.dOB)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("HandPhone")
        stringAdapter.toJson(writer, value_.handPhone)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.insurerName)
        writer.name("OTPViaEmail")
        booleanAdapter.toJson(writer, value_.otpViaEmail)
        writer.name("OTPViaSMS")
        booleanAdapter.toJson(writer, value_.otpViaSMS)
        writer.name("DeviceID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("PolicyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
