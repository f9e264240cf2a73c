/*
 * Converts SearchClaimRequest to and from JSON. Keys are matched by their position in a fixed name
 * list, and values go to adapters fetched once from Moshi. While reading, a bit mask records which
 * defaultable keys appeared. Construction then uses the plain constructor, or a cached,
 * reflectively found defaults constructor when some default is needed. Writing always emits all
 * six keys.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchClaimRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchClaimRequest>() {
    /**
     * selectName returns an index into this list, and indices 0 to 5 match the when branches in
     * fromJson, so reordering these names breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimStatus",
            "claimantName", "dataTableInputForMobile", "incurredFromDate", "incurredToDate",
            "policyMemberID")

    /**
     * A single String adapter is shared by all five string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "claimStatus")

    private val dataTableInputForMobileAdapter: JsonAdapter<DataTableInputForMobile> =
            moshi.adapter(DataTableInputForMobile::class.java, emptySet(), "dataTableInputForMobile")

    /**
     * Holds the defaults constructor after its first lookup; it is volatile so that a value stored
     * by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SearchClaimRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchClaimRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchClaimRequest? {
        var claimantName: String? = null
        var claimStatus: String? = null
        var incurredFromDate: String? = null
        var incurredToDate: String? = null
        var policyMemberID: String? = null
        // All bits start set. Bits 0, 3 and 4 are the constructor positions of claimStatus,
        // incurredFromDate and incurredToDate, and each is cleared when its key is read, so a bit
        // still set means use the Kotlin default.
        var mask = -1
        var dataTableInputForMobile: DataTableInputForMobile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of being rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected even for properties that have defaults;
                    // only an absent key falls back to the default.
                    claimStatus = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("claimStatus", "claimStatus", reader)
                    mask = mask and 1.inv()
                }
                1 -> claimantName = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("claimantName", "claimantName", reader)
                2 -> dataTableInputForMobile = dataTableInputForMobileAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("dataTableInputForMobile",
                        "dataTableInputForMobile", reader)
                3 -> {
                    incurredFromDate = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("incurredFromDate",
                            "incurredFromDate", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    incurredToDate = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("incurredToDate",
                            "incurredToDate", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> policyMemberID = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("policyMemberID", "policyMemberID",
                        reader)
            }
        }
        reader.endObject()
        // -1 with bits 1, 8 and 16 cleared gives -26, meaning all three defaultable keys were
        // present, so the plain constructor gets every value and the !! assertions cannot fail.
        if (mask == -26) {
            if (claimantName == null) throw Util.missingProperty("claimantName", "claimantName",
                    reader)
            if (dataTableInputForMobile == null) throw Util.missingProperty("dataTableInputForMobile",
                    "dataTableInputForMobile", reader)
            if (policyMemberID == null) throw Util.missingProperty("policyMemberID",
                    "policyMemberID", reader)
            @Suppress("UNCHECKED_CAST")
            return SearchClaimRequest(claimStatus!!, claimantName, dataTableInputForMobile, incurredFromDate!!,
                    incurredToDate!!, policyMemberID)
        } else {
            // Any other mask, such as -25 when only claimStatus is absent (bit 0 still set), goes
            // through the synthetic constructor, which takes the values plus the mask and a
            // marker.
            val constructorRef = this.constructorRef ?: SearchClaimRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, DataTableInputForMobile::class.java,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                            )
                    .also { this.constructorRef = it }
            if (claimantName == null) throw Util.missingProperty("claimantName", "claimantName",
                    reader)
            if (dataTableInputForMobile == null) throw Util.missingProperty("dataTableInputForMobile",
                    "dataTableInputForMobile", reader)
            if (policyMemberID == null) throw Util.missingProperty("policyMemberID",
                    "policyMemberID", reader)
            // Missing defaultable values are passed as null; the constructor replaces them with
            // defaults because their mask bits are set.
            @Suppress("UNCHECKED_CAST")
            return constructorRef.newInstance(claimStatus, claimantName, dataTableInputForMobile,
                    incurredFromDate, incurredToDate, policyMemberID, mask,
                    null) as SearchClaimRequest
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchClaimRequest?) {
        // A null value is refused rather than written as JSON null; nullable writes need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Every property is written, including those still holding defaults, in the same order as
        // the options list.
        writer.beginObject()
        writer.name("claimStatus")
        stringAdapter.toJson(writer, value_.claimStatus)
        writer.name("claimantName")
        stringAdapter.toJson(writer, value_.claimantName)
        writer.name("dataTableInputForMobile")
        dataTableInputForMobileAdapter.toJson(writer, value_.dataTableInputForMobile)
        writer.name("incurredFromDate")
        stringAdapter.toJson(writer, value_.incurredFromDate)
        writer.name("incurredToDate")
        stringAdapter.toJson(writer, value_.incurredToDate)
        writer.name("policyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        writer.endObject()
    }
}
