/*
 * Converts JSON objects to and from AppointmentConfigApiResponse.AppointmentConfigDataResponse
 * with Moshi, using one nullable String adapter for the three text fields and one nullable Int
 * adapter for the two number fields. Reading marks in a bit mask which of the five keys appeared.
 * With all five present it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class AppointmentConfigApiResponse_AppointmentConfigDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentConfigApiResponse.AppointmentConfigDataResponse>() {
    /**
     * selectName returns each name's position here, and that position drives the when branches and
     * the mask bits below, so this order must not change without them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appointmentBookingsDateStartFrom",
            "appointmentNoofdaysPriorforBookAppointment", "code", "id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appointmentBookingsDateStartFrom")

    /**
     * The boxed Integer type matches the Int? fields, and both the day count and id share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(),
            "appointmentNoofdaysPriorforBookAppointment")

    /**
     * Cached after the first read that lacks a key, so later reads skip the reflective lookup; a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<AppointmentConfigApiResponse.AppointmentConfigDataResponse>? = null

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("AppointmentConfigApiResponse.AppointmentConfigDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppointmentConfigApiResponse.AppointmentConfigDataResponse {
        var appointmentBookingsDateStartFrom: String? = null
        var appointmentNoofdaysPriorforBookAppointment: Int? = null
        var code: String? = null
        var id: Int? = null
        var name: String? = null
        // Bits 0 through 4 follow the key order in options, and reading a key clears its bit even
        // when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appointmentBookingsDateStartFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    appointmentNoofdaysPriorforBookAppointment = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, so all five keys were seen and no parameter
        // needs its default.
        if (mask == 0xffffffe0.toInt()) {
            return AppointmentConfigApiResponse.AppointmentConfigDataResponse(
                appointmentBookingsDateStartFrom = appointmentBookingsDateStartFrom,
                appointmentNoofdaysPriorforBookAppointment = appointmentNoofdaysPriorforBookAppointment,
                code = code,
                id = id,
                name = name
            )
        }
        // These parameter types must mirror the declaration: each Int? becomes Integer, followed
        // by the primitive int mask and the marker class. A mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        val localConstructorRef = this.constructorRef ?:
                AppointmentConfigApiResponse.AppointmentConfigDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Example: a body of only {"id": 7} leaves mask 0xfffffff7, so bits 0, 1, 2 and 4 tell the
        // constructor to default the other four fields to null while id gets 7. The trailing null
        // fills the marker slot.
        return localConstructorRef.newInstance(
            appointmentBookingsDateStartFrom,
            appointmentNoofdaysPriorforBookAppointment,
            code,
            id,
            name,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppointmentConfigApiResponse.AppointmentConfigDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether its value is null or not; whether null entries appear is
        // governed by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appointmentBookingsDateStartFrom")
        nullableStringAdapter.toJson(writer, value_.appointmentBookingsDateStartFrom)
        writer.name("appointmentNoofdaysPriorforBookAppointment")
        nullableIntAdapter.toJson(writer, value_.appointmentNoofdaysPriorforBookAppointment)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
