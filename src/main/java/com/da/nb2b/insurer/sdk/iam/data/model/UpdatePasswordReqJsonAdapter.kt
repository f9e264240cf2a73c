/*
 * Converts UpdatePasswordReq to and from JSON using Moshi, with one non-null String adapter for
 * all three fields. fromJson rejects a null for any field and requires id and new_password;
 * client_id is optional, and a bit mask records whether it arrived so that the model's default can
 * apply when it did not. A reflective default-argument constructor is looked up only when that
 * default is needed, then cached. toJson writes all three fields in options order.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePasswordReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "new_password",
        "client_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Set on the first parse without client_id and reused after that; Volatile publishes the
     * cached reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePasswordReq>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordReq)" 

    override fun fromJson(reader: JsonReader): UpdatePasswordReq {
        var id: String? = null
        var newPassword: String? = null
        var clientId: String? = null
        // Bit 2 corresponds to clientId, the third constructor parameter, and is cleared once
        // client_id is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newPassword", "new_password", reader)
                2 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientId", "client_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 with bit 2 (0x4) cleared gives 0xfffffffb, meaning client_id was present;
        // the cast to String cannot fail here because a null client_id already threw.
        if (mask0 == 0xfffffffb.toInt()) {
            return UpdatePasswordReq(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                newPassword = newPassword ?: throw Util.missingProperty("newPassword",
                        "new_password", reader),
                clientId = clientId as String
            )
        } else {
            // Without client_id, the constructor runs with bit 2 set, so clientId takes its
            // declared default and the null passed for it is ignored; the final null fills the
            // marker parameter.
            val localConstructor = this.constructorRef ?:
                    UpdatePasswordReq::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                newPassword ?: throw Util.missingProperty("newPassword", "new_password", reader),
                clientId,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for a null request; otherwise writes id, new_password and client_id, which are all
     * non-null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePasswordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("new_password")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
