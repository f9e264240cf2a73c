/*
 * Reads and writes CompletedAppointmentDetailResponse as a JSON object with the keys date and
 * appointments, using the same mask-and-constructor scheme as the data adapter. fromJson records
 * each key it meets by clearing a bit in mask0 and skips unknown pairs. If both keys appeared, it
 * builds the object directly; otherwise it uses a cached reflective defaults constructor, which
 * fills in whichever key was missing.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletedAppointmentDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletedAppointmentDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "appointments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "date")

    /**
     * Decodes the appointments array into a list of AppointmentDetailDataResponse elements.
     */
    private val nullableListOfAppointmentDetailDataResponseAdapter:
            JsonAdapter<List<AppointmentDetailDataResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppointmentDetailDataResponse::class.java),
            emptySet(), "appointments")

    @Volatile
    private var constructorRef: Constructor<CompletedAppointmentDetailResponse>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CompletedAppointmentDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompletedAppointmentDetailResponse {
        var date: String? = null
        var appointments: List<AppointmentDetailDataResponse>? = null
        // Bit 0 tracks date and bit 1 tracks appointments. Both start set and are cleared when
        // their key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // date
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // appointments
                    appointments = nullableListOfAppointmentDetailDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear. Example: an object holding only date clears
        // bit 0 alone, so mask0 is 0xfffffffd and appointments is left at its default through the
        // reflective constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompletedAppointmentDetailResponse(
                date = date,
                appointments = appointments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompletedAppointmentDetailResponse> = this.constructorRef
                ?: CompletedAppointmentDetailResponse::class.java.getDeclaredConstructor(
                        String::class.java,List::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // The constructor was looked up with the types String, List, the primitive int
                // mask and the marker, in that order, and is kept in constructorRef so later calls
                // skip the lookup; these arguments must follow the same order.
                localConstructor.newInstance(
                    date,
                    appointments,
                    mask0,  // Bitmask of parameters left at their defaults
                    null, // DefaultConstructorMarker
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompletedAppointmentDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, date first, even when their values are null.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("appointments")
        nullableListOfAppointmentDetailDataResponseAdapter.toJson(writer, value_.appointments)
        writer.endObject()
    }
}
