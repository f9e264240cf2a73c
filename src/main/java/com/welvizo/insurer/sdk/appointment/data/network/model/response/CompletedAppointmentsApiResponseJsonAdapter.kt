/*
 * Reads and writes CompletedAppointmentsApiResponse as a JSON object through Moshi, matching five
 * field names by their position in a fixed option list. Fields of the same type share one nullable
 * adapter. fromJson accepts fields in any order and skips unknown ones, recording in a bitmask
 * which of the first four were seen. That mask decides between the public constructor and a cached
 * reflective default-argument constructor, while toJson writes the five names in a fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletedAppointmentsApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletedAppointmentsApiResponse>() {
    /**
     * Order matters: selectName returns a name's position in this list, and fromJson's when
     * branches rely on those positions 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCode",
        "statusDescription",
        "customDescription",
        "data",
        "errorCode"
    )

    /**
     * Used for both statusCode and errorCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "statusCode"
    )

    /**
     * Used for both statusDescription and customDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "statusDescription"
    )

    private val nullableCompletedAppointmentDataResponseAdapter: JsonAdapter<CompletedAppointmentDataResponse?> =
        moshi.adapter(
            CompletedAppointmentDataResponse::class.java, emptySet(),
            "data"
        )

    /**
     * Holds the reflective constructor after its first lookup; volatile makes the cached value
     * visible to other threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompletedAppointmentsApiResponse>? = null

    /**
     * Capacity 54 equals 21 characters of prefix, 32 of the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompletedAppointmentsApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompletedAppointmentsApiResponse {
        var statusCode: Int? = null
        var statusDescription: String? = null
        var customDescription: String? = null
        var data: CompletedAppointmentDataResponse? = null
        var errorCode: Int? = null

        // Bits stay set for properties absent from the JSON so their defaults apply
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, and both the name and its value are skipped so
            // parsing continues.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    statusDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    customDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    data = nullableCompletedAppointmentDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: if statusCode, statusDescription, customDescription and data all appear,
        // clearing bits 1, 2, 4 and 8 from -1 leaves -16, so the public constructor is called
        // directly.
        if (mask0 == -16) {
            return CompletedAppointmentsApiResponse(
                statusCode,
                statusDescription,
                customDescription,
                data,
                errorCode
            )
        } else {
            // Kotlin's default-argument constructor takes the five values plus an int mask and a
            // DefaultConstructorMarker; each set bit makes its parameter take the declared
            // default.
            val localConstructor: Constructor<CompletedAppointmentsApiResponse> =
                this.constructorRef ?: CompletedAppointmentsApiResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java,
                    String::class.java,
                    CompletedAppointmentDataResponse::class.java,
                    Int::class.javaObjectType, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                statusCode,
                statusDescription,
                customDescription,
                data,
                errorCode,
                mask0,
                null
            )
        }
    }

    /**
     * A name is written for every field, but whether a null value appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompletedAppointmentsApiResponse?) {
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
        nullableCompletedAppointmentDataResponseAdapter.toJson(writer, value_.data)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
