/*
 * Reads and writes UpdateEmailPhoneApiRequest as a JSON object with six optional keys, using one
 * adapter for the Int id and one shared adapter for the five strings. fromJson records in a bit
 * mask which keys appeared. When all six keys appeared, it uses the plain constructor. When some
 * were missing, it uses Kotlin's defaults constructor, so absent properties get their declared
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateEmailPhoneApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateEmailPhoneApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
        "phoneNumber", "countryCode", "createdBy", "modifiedBy")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Caches the reflective defaults constructor after its first lookup. Concurrent first calls
     * may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateEmailPhoneApiRequest>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateEmailPhoneApiRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateEmailPhoneApiRequest {
        var id: Int? = null
        var email: String? = null
        var phoneNumber: String? = null
        var countryCode: String? = null
        var createdBy: String? = null
        var modifiedBy: String? = null
        // Starts with all bits set. Each key read clears its own bit, from bit 0 for id up to bit
        // 5 for modifiedBy, whether or not the value read was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    modifiedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six keys present clears only the low six bits, giving 0xffffffc0. A body with only
        // id and email gives 0xfffffffc instead, so the other branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            UpdateEmailPhoneApiRequest(
                id = id,
                email = email,
                phoneNumber = phoneNumber,
                countryCode = countryCode,
                createdBy = createdBy,
                modifiedBy = modifiedBy
            )
        } else {
            // The lookup lists the six property types, an Int mask and the marker type, matching
            // the synthetic constructor Kotlin emits for classes with default arguments.
            val localConstructor: Constructor<UpdateEmailPhoneApiRequest> =
                this.constructorRef ?:
                    UpdateEmailPhoneApiRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each bit still set in the mask makes the constructor use the declared default for
            // that position instead of the value passed. The trailing null fills the marker slot.
            localConstructor.newInstance(id, email, phoneNumber, countryCode, createdBy,
                modifiedBy, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmailPhoneApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still handed to the writer; whether their name and null are emitted
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("modifiedBy")
        nullableStringAdapter.toJson(writer, value_.modifiedBy)
        writer.endObject()
    }
}
