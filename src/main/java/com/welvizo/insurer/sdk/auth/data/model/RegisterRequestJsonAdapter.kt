/*
 * Reads and writes RegisterRequest as a JSON object whose keys are capitalized forms such as
 * CodeOrNRIC and OTPViaSMS, using Moshi's String and Boolean adapters for each value. fromJson
 * collects each recognized key into a nullable local. It then builds the object through the
 * primary constructor, or, when Name or DeviceID is absent, through Kotlin's default-argument
 * constructor, which it finds by reflection and caches in constructorRef. A bit mask records which
 * of those two keys appeared. toJson writes all nine keys under the same names the reader
 * recognizes, so its output can be read back.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterRequest>() {
    /**
     * Key order here fixes the index selectName returns, and each index must match its branch in
     * fromJson; reordering one without the other routes values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CodeOrNRIC",
            "DOB",
            "Email",
            "HandPhone",
            "Name",
            "OTPViaEmail",
            "OTPViaSMS",
            "DeviceID",
            "CountryCode",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "codeOrNRIC")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "otpViaEmail")

    @Volatile
    private var constructorRef: Constructor<RegisterRequest>? = null

    /**
     * Capacity 37 is the exact length of GeneratedJsonAdapter(RegisterRequest).
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("RegisterRequest").append(')')
        }

    @Suppress("UNCHECKED_CAST", "KotlinExplicitNullness")
    override fun fromJson(reader: JsonReader): RegisterRequest {
        var codeOrNRIC: String? = null
        var dOB: String? = null
        var email: String? = null
        var handPhone: String? = null
        var insurerName: String? = null
        var otpViaEmail: Boolean? = null
        var otpViaSMS: Boolean? = null
        var deviceID: String? = null
        var countryCode: String? = null
        reader.beginObject()

        // Starts with every bit set. Bit 4 (0x10) and bit 7 (0x80), matching constructor
        // parameters 4 and 7, are cleared when Name and DeviceID are read. A bit still set tells
        // the default-argument constructor to use that parameter's default instead of the passed
        // value.
        var mask0 = -1
        // Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit
        // JSON null for any known key throws at once, even for the two keys that may be left out.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    codeOrNRIC =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "codeOrNRIC",
                            "CodeOrNRIC",
                            reader,
                        )
                }

                1 -> {
                    dOB =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dOB", "DOB", reader)
                }

                2 -> {
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email",
                            "Email",
                            reader,
                        )
                }

                3 -> {
                    handPhone =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "handPhone",
                            "HandPhone",
                            reader,
                        )
                }

                4 -> {
                    insurerName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "insurerName",
                            "Name",
                            reader,
                        )
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    otpViaEmail =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "otpViaEmail",
                            "OTPViaEmail",
                            reader,
                        )
                }

                6 -> {
                    otpViaSMS =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "otpViaSMS",
                            "OTPViaSMS",
                            reader,
                        )
                }

                7 -> {
                    deviceID =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceID",
                            "DeviceID",
                            reader,
                        )
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    countryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode",
                            "CountryCode",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Both keys seen means -1 with 0x10 and 0x80 cleared, which is 0xffffff6f, so the primary
        // constructor is called and the casts to String hold. Example: only Name seen gives
        // 0xffffffef, which goes to the else branch.
        if (mask0 == 0xffffff6f.toInt()) {
            // A required key missing from the input throws missingProperty, naming both the Kotlin
            // property and the JSON key.
            return RegisterRequest(
                codeOrNRIC = codeOrNRIC ?: throw Util.missingProperty("codeOrNRIC", "CodeOrNRIC", reader),
                dOB = dOB ?: throw Util.missingProperty("dOB", "DOB", reader),
                email = email ?: throw Util.missingProperty("email", "Email", reader),
                handPhone = handPhone ?: throw Util.missingProperty("handPhone", "HandPhone", reader),
                insurerName = insurerName as String,
                otpViaEmail =
                    otpViaEmail ?: throw Util.missingProperty(
                        "otpViaEmail",
                        "OTPViaEmail",
                        reader,
                    ),
                otpViaSMS = otpViaSMS ?: throw Util.missingProperty("otpViaSMS", "OTPViaSMS", reader),
                deviceID = deviceID as String,
                countryCode =
                    countryCode ?: throw Util.missingProperty(
                        "countryCode",
                        "CountryCode",
                        reader,
                    ),
            )
        } else {
            // The signature is the nine parameter types, then the Int mask and the marker type
            // Kotlin appends to default-argument constructors; the lookup runs once and the result
            // is cached.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterRequest> =
                this.constructorRef ?:
                RegisterRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // insurerName and deviceID may be passed as null here; a set mask bit makes the
            // constructor ignore the passed value and use the default. The trailing null fills the
            // marker slot.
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
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RegisterRequest?,
    ) {
        // Null values are rejected rather than written as JSON null; callers that want JSON null
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including insurerName and deviceID, so the output always has
        // all nine keys in the same order as options.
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
        writer.endObject()
    }
}
