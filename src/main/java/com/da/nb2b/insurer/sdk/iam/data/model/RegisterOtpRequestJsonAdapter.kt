/*
 * Converts RegisterOtpRequest to and from JSON, reading its four keys in any order and writing
 * them in a fixed order. fromJson records in a bitmask whether direct_set_password was present. If
 * it was, the public constructor is called directly. Otherwise Kotlin's default-argument
 * constructor is found by reflection once, cached, and called, so the declared default of false
 * applies.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterOtpRequest>() {
    /**
     * Indexes 0 to 3 here select the when branches in fromJson, so reordering names would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member_id", "otp_key", "otp_value", "direct_set_password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "memberId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "directSetPassword")
    /**
     * Shared across calls; volatile makes a stored constructor visible to other threads, and a
     * race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterOtpRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("RegisterOtpRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterOtpRequest? {
        var memberId: String? = null
        var otpKey: String? = null
        var otpValue: String? = null
        // Seeded with false only so there is a value to pass; when the key is absent, the default
        // constructor ignores it because bit 3 stays set.
        var directSetPassword: Boolean? = false
        // All 32 bits start set, meaning every defaultable parameter takes its default until its
        // key is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("memberId", "member_id", reader)
                1 -> otpKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("otpKey", "otp_key", reader)
                2 -> otpValue = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("otpValue", "otp_value", reader)
                // Only this field has a default, so only its bit, 1 shl 3 = 8, is ever cleared.
                3 -> {
                    directSetPassword = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("directSetPassword", "direct_set_password", reader)
                    // Clear the default-value bit of directSetPassword.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 3 from -1 gives 0xfffffff7, so equality means the flag was read from JSON
        // and no default is needed.
        return if (mask0 == 0xfffffff7.toInt()) {
            RegisterOtpRequest(
                memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
                otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otp_key", reader),
                otpValue = otpValue ?: throw Util.missingProperty("otpValue", "otp_value", reader),
                directSetPassword = directSetPassword!!
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Takes the four field types, then the int mask and the marker, in the order
                // Kotlin's default-argument constructor declares them.
                localConstructor = RegisterOtpRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: JSON without direct_set_password keeps mask0 at -1 with bit 3 set, so the
            // object gets false; the trailing null fills the marker slot.
            localConstructor.newInstance(
                memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
                otpKey ?: throw Util.missingProperty("otpKey", "otp_key", reader),
                otpValue ?: throw Util.missingProperty("otpValue", "otp_value", reader),
                directSetPassword,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterOtpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always emits all four keys, including direct_set_password when it is false.
        writer.beginObject()
        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("otp_key")
        stringAdapter.toJson(writer, value_.otpKey)
        writer.name("otp_value")
        stringAdapter.toJson(writer, value_.otpValue)
        writer.name("direct_set_password")
        booleanAdapter.toJson(writer, value_.directSetPassword)
        writer.endObject()
    }
}
