/*
 * Converts UpdateEmailPhoneApiResponse to and from JSON with Moshi, and fromJson never rejects a
 * missing key or a JSON null. A bit mask records which of the four keys were present. When all
 * four were present the constructor is called directly; otherwise the default-arguments
 * constructor, found by reflection once and cached, applies the declared defaults to the rest.
 * toJson writes the four keys in table order.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateEmailPhoneApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateEmailPhoneApiResponse>() {
    /**
     * Each position doubles as a bit position in mask0: statusCode is bit 0 (value 1),
     * statusDescription bit 1, customDescription bit 2 and data bit 3 (value 8).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCode", "statusDescription",
        "customDescription", "data"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusDescription")

    /**
     * Nested payload adapter obtained from Moshi; a JSON null for data reads back as null.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<UpdateEmailPhoneApiResponse>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateEmailPhoneApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateEmailPhoneApiResponse {
        var statusCode: Int? = null
        var statusDescription: String? = null
        var customDescription: String? = null
        var data: Data? = null
        reader.beginObject()
        // Starts with every bit set, and each branch below clears its key's bit; for example, a
        // body with only statusCode and data gives -1 and -2 and -9, which is -10.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    statusDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    customDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 from -1 leaves -16, so this branch runs only when all four keys
        // appeared, in any order and even if their values were null.
        return if (mask0 == -16) {
            UpdateEmailPhoneApiResponse(statusCode, statusDescription, customDescription, data)
        } else {
            // The parameter list must match the data class's constructor order, followed by the
            // int mask and Kotlin's default-constructor marker type.
            val localConstructor: Constructor<UpdateEmailPhoneApiResponse> =
                this.constructorRef ?:
                UpdateEmailPhoneApiResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached so that later partial bodies reuse the constructor without another
                    // reflective lookup.
                    this.constructorRef = it
                }
            // With mask0 = -10, bits 1 and 2 are still set, so statusDescription and
            // customDescription take their declared defaults of null while statusCode and data
            // keep the values read.
            localConstructor.newInstance(statusCode, statusDescription, customDescription, data, mask0,
                    null)
        }
    }

    /**
     * A null object is rejected with the message that points callers to nullSafe(). Otherwise all
     * four keys are written, and the writer's serializeNulls setting decides whether a null
     * property appears as JSON null or is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateEmailPhoneApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
