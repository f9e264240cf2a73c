/*
 * Converts token response JSON to and from TokenResponseDataModel using Moshi, mapping the wire
 * names in options onto model properties. fromJson reads fields in any order into locals, then
 * chooses between the plain constructor and a cached reflective constructor that applies defaults,
 * based on a bit mask that records whether require_opt was seen. toJson writes the seventeen
 * values back under the same names in a fixed order. The three delegate adapters come from the
 * Moshi instance passed in at construction.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenResponseDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponseDataModel>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering those branches.
     * require_opt feeds the property requiresTwoFA.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
        "id_token", "not-before-policy", "refresh_expires_in", "refresh_token", "scope",
        "session_state", "token_type", "user_id", "require_opt", "activeSessionExists", "key",
        "msg", "otp_session", "otp_method", "otp_key")

    /**
     * One instance serves every nullable string property, not just accessToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    /**
     * Used for the two non-nullable Long properties; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "expiresIn")

    /**
     * Boxed Boolean so that JSON null can be read and written for require_opt and
     * activeSessionExists.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresTwoFA")

    /**
     * Filled on the first parse that lacks require_opt and reused afterwards; Volatile makes the
     * cached reference visible to other threads, and two threads racing on first use each just
     * perform an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TokenResponseDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponseDataModel)"

    /**
     * A repeated name overwrites the earlier value. For the Long fields, a present null fails at
     * read time with unexpectedNull, while an absent key fails after the object ends with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): TokenResponseDataModel {
        var accessToken: String? = null
        var expiresIn: Long? = null
        var idToken: String? = null
        var notBeforePolicy: String? = null
        var refreshExpiresIn: Long? = null
        var refreshToken: String? = null
        var scope: String? = null
        var sessionState: String? = null
        var tokenType: String? = null
        var userId: String? = null
        var requiresTwoFA: Boolean? = null
        var activeSessionExists: Boolean? = null
        var key: String? = null
        var msg: String? = null
        var otpSession: String? = null
        var otpMethod: String? = null
        var otpKey: String? = null
        // All bits start set, meaning every defaultable parameter would take its default; bit 10
        // matches requiresTwoFA, the eleventh constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> expiresIn = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> idToken = nullableStringAdapter.fromJson(reader)
                3 -> notBeforePolicy = nullableStringAdapter.fromJson(reader)
                4 -> refreshExpiresIn = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshExpiresIn", "refresh_expires_in", reader)
                5 -> refreshToken = nullableStringAdapter.fromJson(reader)
                6 -> scope = nullableStringAdapter.fromJson(reader)
                7 -> sessionState = nullableStringAdapter.fromJson(reader)
                8 -> tokenType = nullableStringAdapter.fromJson(reader)
                9 -> userId = nullableStringAdapter.fromJson(reader)
                10 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    requiresTwoFA = nullableBooleanAdapter.fromJson(reader)
                    // "require_opt" has a default value in the model
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> activeSessionExists = nullableBooleanAdapter.fromJson(reader)
                12 -> key = nullableStringAdapter.fromJson(reader)
                13 -> msg = nullableStringAdapter.fromJson(reader)
                14 -> otpSession = nullableStringAdapter.fromJson(reader)
                15 -> otpMethod = nullableStringAdapter.fromJson(reader)
                16 -> otpKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with require_opt present, mask0 is -1 with 0x400 cleared, which equals
        // 0xfffffbff, so the ordinary constructor gets the value that was read; if require_opt was
        // absent, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffbff.toInt()) {
            return TokenResponseDataModel(
                accessToken,
                expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                idToken,
                notBeforePolicy,
                refreshExpiresIn ?: throw Util.missingProperty("refreshExpiresIn",
                        "refresh_expires_in", reader),
                refreshToken,
                scope,
                sessionState,
                tokenType,
                userId,
                requiresTwoFA,
                activeSessionExists,
                key,
                msg,
                otpSession,
                otpMethod,
                otpKey
            )
        } else {
            // Kotlin's default-argument constructor takes the seventeen values plus an Int mask
            // and a marker; set mask bits tell it which parameters take their declared defaults.
            // The parameter types must match the model exactly or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                    TokenResponseDataModel::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // requiresTwoFA is passed as null here but ignored because its mask bit is set; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                accessToken,
                expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                idToken,
                notBeforePolicy,
                refreshExpiresIn ?: throw Util.missingProperty("refreshExpiresIn",
                        "refresh_expires_in", reader),
                refreshToken,
                scope,
                sessionState,
                tokenType,
                userId,
                requiresTwoFA,
                activeSessionExists,
                key,
                msg,
                otpSession,
                otpMethod,
                otpKey,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null model rather than writing JSON null. Properties go out in options order,
     * and with Moshi's default writer settings a name whose value is null is dropped unless
     * serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: TokenResponseDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("id_token")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.name("not-before-policy")
        nullableStringAdapter.toJson(writer, value_.notBeforePolicy)
        writer.name("refresh_expires_in")
        longAdapter.toJson(writer, value_.refreshExpiresIn)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("session_state")
        nullableStringAdapter.toJson(writer, value_.sessionState)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("require_opt")
        nullableBooleanAdapter.toJson(writer, value_.requiresTwoFA)
        writer.name("activeSessionExists")
        nullableBooleanAdapter.toJson(writer, value_.activeSessionExists)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("otp_session")
        nullableStringAdapter.toJson(writer, value_.otpSession)
        writer.name("otp_method")
        nullableStringAdapter.toJson(writer, value_.otpMethod)
        writer.name("otp_key")
        nullableStringAdapter.toJson(writer, value_.otpKey)
        writer.endObject()
    }
}
