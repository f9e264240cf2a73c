/*
 * Converts DoctorBySpecialityApiRequest objects to and from JSON objects with four nullable
 * fields, using Moshi. fromJson reads the fields in any order into locals and uses a bit mask to
 * record which keys appeared. It then builds the object either through the primary constructor or
 * through the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all four fields in a fixed order with the same delegate adapters.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorBySpecialityApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoctorBySpecialityApiRequest>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the when branches in fromJson. The first key is the lowercase "specialityid", and toJson
     * writes that same key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "specialityid", "nameOrMcr", "dcmTaskRefId",
        "clinicName"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "specialityId"
    )

    /**
     * This one adapter is shared by all three string fields: nameOrMcr, dcmTaskRefId and
     * clinicName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameOrMcr")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("DoctorBySpecialityApiRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): DoctorBySpecialityApiRequest {
        var specialityId: Int? = null
        var nameOrMcr: String? = null
        var dcmTaskRefId: String? = null
        var clinicName: String? = null
        // Starts with every bit set, and bits 0x1 to 0x8 are cleared as the four keys are read, so
        // a bit still set marks an absent key. A key that is present with a JSON null value still
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    specialityId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    nameOrMcr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    dcmTaskRefId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    clinicName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // Example: if only specialityid and clinicName are read, mask0 is -1 with 0x1 and 0x8
        // cleared, which is 0xfffffff6, so the else branch runs. Only reading all four keys gives
        // 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are present.
            return DoctorBySpecialityApiRequest(
                specialityId = specialityId,
                nameOrMcr = nameOrMcr,
                dcmTaskRefId = dcmTaskRefId,
                clinicName = clinicName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DoctorBySpecialityApiRequest> =
                this.constructorRef ?: DoctorBySpecialityApiRequest::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with the class
            // defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(specialityId, nameOrMcr, dcmTaskRefId, clinicName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DoctorBySpecialityApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those with null values; whether null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("specialityid")
        nullableIntAdapter.toJson(writer, value_.specialityId)
        writer.name("nameOrMcr")
        nullableStringAdapter.toJson(writer, value_.nameOrMcr)
        writer.name("dcmTaskRefId")
        nullableStringAdapter.toJson(writer, value_.dcmTaskRefId)
        writer.name("clinicName")
        nullableStringAdapter.toJson(writer, value_.clinicName)
        writer.endObject()
    }

    /**
     * Set on the first fromJson call that needs the defaults constructor and reused afterwards; it
     * is volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DoctorBySpecialityApiRequest>? = null
}
