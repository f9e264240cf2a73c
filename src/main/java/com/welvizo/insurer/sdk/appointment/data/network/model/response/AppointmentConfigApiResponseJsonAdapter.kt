/*
 * Converts JSON objects to and from AppointmentConfigApiResponse with Moshi, sending the three
 * string fields through one shared nullable String adapter and the nested data object through its
 * own adapter. Reading records in a bit mask which of the four keys appeared. If all four did, it
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor, which
 * it looks up by reflection and caches.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class AppointmentConfigApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentConfigApiResponse>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription",
            "statusDescription", "data", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customDescription")

    private val nullableAppointmentConfigDataResponseAdapter:
            JsonAdapter<AppointmentConfigApiResponse.AppointmentConfigDataResponse?> =
            moshi.adapter(AppointmentConfigApiResponse.AppointmentConfigDataResponse::class.java,
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<AppointmentConfigApiResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AppointmentConfigApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppointmentConfigApiResponse {
        var customDescription: String? = null
        var statusDescription: String? = null
        var data: AppointmentConfigApiResponse.AppointmentConfigDataResponse? = null
        var statusCode: String? = null
        // All bits start set, and reading a key clears its own bit (bit 0 for customDescription
        // through bit 3 for statusCode), even when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    statusDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    data = nullableAppointmentConfigDataResponseAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 cleared, which means every key was present, so no defaults
        // are needed.
        if (mask == 0xfffffff0.toInt()) {
            return AppointmentConfigApiResponse(
                customDescription = customDescription,
                statusDescription = statusDescription,
                data = data,
                statusCode = statusCode
            )
        }
        // This constructor takes an extra Int mask and a marker, and it uses a parameter's default
        // wherever that parameter's bit is set. A body holding only statusCode yields 0xfffffff7,
        // so the other three parameters take their null defaults.
        val localConstructorRef = this.constructorRef ?:
                AppointmentConfigApiResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    AppointmentConfigApiResponse.AppointmentConfigDataResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructorRef.newInstance(
            customDescription,
            statusDescription,
            data,
            statusCode,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppointmentConfigApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when their values are null; whether those entries appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.name("data")
        nullableAppointmentConfigDataResponseAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
