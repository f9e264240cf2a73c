/*
 * Reads and writes SearchAppointmentsApiRequest as JSON with Moshi, mapping the nested
 * dataTableInput object and three fields with capitalised keys. fromJson collects values in any
 * order and tracks with a bit mask which keys appeared. If all four appeared, it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor so absent fields get
 * their declared null defaults. That constructor is looked up once by reflection and kept in
 * constructorRef, and toJson emits the four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAppointmentsApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAppointmentsApiRequest>() {
    /**
     * The key order must match the when branches in fromJson. Matching is exact, so a differently
     * cased key such as "policymemberid" falls into the unknown branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dataTableInput",
        "PolicyMemberID", "SearchText", "SearchCategoryMobile"
    )

    /**
     * The nested object is handed to whatever adapter Moshi supplies for DataTableInputRequest.
     */
    private val nullableDataTableInputRequestAdapter: JsonAdapter<DataTableInputRequest?> =
        moshi.adapter(
            DataTableInputRequest::class.java,
            emptySet(), "dataTableInput"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "policyMemberID"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "searchText")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("SearchAppointmentsApiRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchAppointmentsApiRequest {
        var dataTableInput: DataTableInputRequest? = null
        var policyMemberId: Int? = null
        var searchText: String? = null
        var searchCategory: String? = null
        // Bits 0x1, 0x2, 0x4 and 0x8 stand for dataTableInput, PolicyMemberID, SearchText and
        // SearchCategoryMobile. Each bit is cleared once its key is read, even when the value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a whole nested object or array found under an unknown
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    dataTableInput = nullableDataTableInputRequestAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    policyMemberId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    searchText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    searchCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // Example: a body with only SearchText leaves mask0 at -1 with 0x4 cleared, which is
        // 0xfffffffb, so the defaults constructor runs and the other three fields take their null
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are present.
            return SearchAppointmentsApiRequest(
                dataTableInput = dataTableInput,
                policyMemberID = policyMemberId,
                searchText = searchText,
                searchCategoryMobile = searchCategory
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchAppointmentsApiRequest> =
                this.constructorRef ?: SearchAppointmentsApiRequest::class.java.getDeclaredConstructor(
                    DataTableInputRequest::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Every default in SearchAppointmentsApiRequest is null, so this gives the same values
            // the direct call would give with the unread locals still null.
            return localConstructor.newInstance(
                dataTableInput, policyMemberId, searchText,
                searchCategory, mask0, null
            )
        }
    }

    /**
     * A null value throws here instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: SearchAppointmentsApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataTableInput")
        nullableDataTableInputRequestAdapter.toJson(writer, value_.dataTableInput)
        writer.name("PolicyMemberID")
        nullableIntAdapter.toJson(writer, value_.policyMemberID)
        writer.name("SearchText")
        nullableStringAdapter.toJson(writer, value_.searchText)
        writer.name("SearchCategoryMobile")
        nullableStringAdapter.toJson(writer, value_.searchCategoryMobile)
        writer.endObject()
    }

    /**
     * Cached after the first reflective lookup; it is volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<SearchAppointmentsApiRequest>? = null
}
