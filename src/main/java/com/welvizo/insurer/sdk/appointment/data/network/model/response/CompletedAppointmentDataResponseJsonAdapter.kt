/*
 * Converts CompletedAppointmentDataResponse to and from JSON with Moshi, covering eleven paging,
 * flag and list keys. fromJson finds each key's position in options, decodes its value with one of
 * three field adapters, and clears that key's bit in a mask. It skips unknown keys. If every key
 * was seen, it calls the constructor directly; otherwise it passes the mask to a reflective
 * defaults constructor, which is looked up once and cached in constructorRef. toJson writes all
 * eleven keys in the same order through the same field adapters.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletedAppointmentDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedAppointmentDataResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson and the bit each one clears depend on this order; adding a key means adding a
     * branch and changing the final mask check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "from", "data", "pageSize", "to",
            "recordsTotal", "recordsFiltered", "totalPages", "draw", "hasPreviousPage", "hasNextPage")

    /**
     * Shared by all eight integer keys, so any change to this adapter affects each of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "currentPage")

    /**
     * Decodes the data array into a list, with each element handled by the adapter Moshi supplies
     * for CompletedAppointmentDetailResponse.
     */
    private val nullableListOfCompletedAppointmentDetailResponseAdapter:
            JsonAdapter<List<CompletedAppointmentDetailResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CompletedAppointmentDetailResponse::class.java),
                    emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasPreviousPage")

    @Volatile
    private var constructorRef: Constructor<CompletedAppointmentDataResponse>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompletedAppointmentDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompletedAppointmentDataResponse {
        var currentPage: Int? = null
        var from: Int? = null
        var data: List<CompletedAppointmentDetailResponse>? = null
        var pageSize: Int? = null
        var to: Int? = null
        var recordsTotal: Int? = null
        var recordsFiltered: Int? = null
        var totalPages: Int? = null
        var draw: Int? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        // Bit i stands for the key at index i of options, and -1 starts with every bit set.
        // Reading a key clears its bit even when the JSON value is null, so an explicit null
        // replaces the default while an absent key keeps it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // currentPage
                    currentPage = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; each later branch clears the next bit up, ending at
                    // bit 10 for hasNextPage. A repeated key is decoded again and overwrites the
                    // earlier value, and its bit is already clear.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // from
                    from = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // data
                    data =
                            nullableListOfCompletedAppointmentDetailResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // pageSize
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // to
                    to = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // recordsTotal
                    recordsTotal = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // recordsFiltered
                    recordsFiltered = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // totalPages
                    totalPages = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    // draw
                    draw = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // hasPreviousPage
                    hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    // hasNextPage
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown name must be skipped as well, or the next selectName
                    // would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has only the low eleven bits clear, which means all eleven keys were read.
        // Example: JSON lacking only draw leaves bit 8 set, so mask is 0xfffff900 and the
        // reflective path is taken.
        return if (mask == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompletedAppointmentDataResponse(
                currentPage = currentPage,
                from = from,
                data = data,
                pageSize = pageSize,
                to = to,
                recordsTotal = recordsTotal,
                recordsFiltered = recordsFiltered,
                totalPages = totalPages,
                draw = draw,
                hasPreviousPage = hasPreviousPage,
                hasNextPage = hasNextPage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompletedAppointmentDataResponse> = this.constructorRef ?:
                    CompletedAppointmentDataResponse::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,Int::class.javaObjectType,List::class.java,
                            Int::class.javaObjectType,Int::class.javaObjectType,Int::class.javaObjectType,
                            Int::class.javaObjectType,Int::class.javaObjectType,Int::class.javaObjectType,
                            Boolean::class.javaObjectType,Boolean::class.javaObjectType,Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments must follow the parameter types given to getDeclaredConstructor: the
            // eleven fields, then the Int mask, then null for the marker.
            localConstructor.newInstance(
                    currentPage,
                    from,
                    data,
                    pageSize,
                    to,
                    recordsTotal,
                    recordsFiltered,
                    totalPages,
                    draw,
                    hasPreviousPage,
                    hasNextPage,
                    mask,  // Bitmask of parameters left at their defaults
                    null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompletedAppointmentDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order whatever its value; null fields also go through
        // the nullable adapters, and the writer's null setting decides whether they appear in the
        // output.
        writer.beginObject()
        writer.name("currentPage")
        nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("data")
        nullableListOfCompletedAppointmentDetailResponseAdapter.toJson(writer, value_.data)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)
        writer.name("recordsTotal")
        nullableIntAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        nullableIntAdapter.toJson(writer, value_.recordsFiltered)
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("draw")
        nullableIntAdapter.toJson(writer, value_.draw)
        writer.name("hasPreviousPage")
        nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
}
