/*
 * Reads and writes ForgotPasswordRequest as JSON while keeping the Kotlin defaults for password
 * and scope. fromJson uses the bit mask mask0 to record which of those defaulted parameters were
 * present. If both arrived, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection and caches that constructor in constructorRef.
 * user and clientId have no defaults and must always be present. toJson always writes all four
 * keys, including empty defaults.
 */
package com.welvizo.insurer.sdk.auth.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>()
        {
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "Password",
            "ClientId",
            "Scope")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "user")

    @Volatile
    private var constructorRef: Constructor<ForgotPasswordRequest>? = null

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        var user: String? = null
        var password: String? = null
        var clientId: String? = null
        var scope: String? = null
        reader.beginObject()
        // All bits start set. Bit 1 (password) is cleared when its key is read, and bit 3 (scope)
        // likewise, following their parameter positions.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                            "Password", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "ClientId", reader)
                3 -> {
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                            "Scope", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 means bits 1 and 3 are both clear, so both defaulted values were read and the
        // casts below cannot meet a null. For example, if only Password is present, mask0 stays at
        // 0xfffffffd and the else branch runs.
        if (mask0 == 0xfffffff5.toInt()) {
            return ForgotPasswordRequest(
                    user = user ?: throw Util.missingProperty("user", "user", reader),
                    password = password as String,
                    clientId = clientId ?: throw Util.missingProperty("clientId", "ClientId", reader),
                    scope = scope as String
            )
        } else {
            // The trailing Int and marker parameters select Kotlin's defaults constructor. That
            // constructor fills every parameter whose bit is still set in mask0 with its declared
            // default, which here is an empty string.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ForgotPasswordRequest> =
                    this.constructorRef ?: ForgotPasswordRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // user and clientId are still checked here because the defaults constructor cannot
            // supply them. The final null fills the marker slot.
            return localConstructor.newInstance(
                    user ?: throw Util.missingProperty("user", "user", reader),
                    password,
                    clientId ?: throw Util.missingProperty("clientId", "ClientId", reader),
                    scope,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.name("Password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("ClientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("Scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }
}
