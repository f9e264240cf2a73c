/*
 * Reads and writes LoginRequestDataModel as JSON with Moshi. fromJson reads three string keys,
 * rejects a JSON null for any of them, and requires password and username to be present. Because
 * clientId has a default, a bit mask records whether client_id was seen. The result is then built
 * either by the plain constructor or by the class's synthetic defaults constructor, which is
 * looked up once and cached in constructorRef.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoginRequestDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "password",
        "username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clientId")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; two threads may
     * each do the lookup once, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<LoginRequestDataModel>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LoginRequestDataModel").append(')') }

    override fun fromJson(reader: JsonReader): LoginRequestDataModel {
        // All bits start set; bit 0 stands for clientId and is cleared once client_id is read, so
        // a bit still set tells the defaults constructor to use the default.
        var mask0 = -1
        var clientId: String? = null
        var password: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "client_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, input with client_id clears bit 0 and mask0 becomes 0xfffffffe, taking this
        // branch; input without it keeps mask0 at -1 and takes the reflective one.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LoginRequestDataModel(
                clientId = clientId!!,
                password = password ?: throw Util.missingProperty("password", "password",
                    reader),
                username = username ?: throw Util.missingProperty("username", "username",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LoginRequestDataModel> =
                this.constructorRef ?: LoginRequestDataModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing arguments are the mask and a null marker; with clientId still null and
            // bit 0 set, the constructor substitutes the default.
            return localConstructor.newInstance(clientId,
                password ?: throw Util.missingProperty("password", "password", reader),
                username ?: throw Util.missingProperty("username", "username", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
