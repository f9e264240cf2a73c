/*
 * Reads and writes FsaResponse JSON, with one nullable string adapter shared by all four fields.
 * Because every field is optional, fromJson never fails on missing or null keys; absent keys stay
 * null, so {} gives an FsaResponse whose fields are all null. toJson rejects a null value and
 * writes the four keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FsaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsaResponse>() {
    /**
     * The indices of these names match the when branches in fromJson, so the order must stay in
     * step with them.
     */
    private val options = JsonReader.Options.of(
        "available_balance",
        "opening_balance",
        "pending_amount",
        "utilized_amount"
    )

    /**
     * "availableBalance" is passed only as the field name for this lookup, and the same instance
     * serves all four fields.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "availableBalance")

    override fun fromJson(reader: JsonReader): FsaResponse {
        var availableBalance: String? = null
        var openingBalance: String? = null
        var pendingAmount: String? = null
        var utilizedAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; unknown keys give
            // -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> availableBalance = nullableStringAdapter.fromJson(reader)
                1 -> openingBalance = nullableStringAdapter.fromJson(reader)
                2 -> pendingAmount = nullableStringAdapter.fromJson(reader)
                3 -> utilizedAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for whatever
        // reads next.
        reader.endObject()

        return FsaResponse(
            availableBalance = availableBalance,
            openingBalance = openingBalance,
            pendingAmount = pendingAmount,
            utilizedAmount = utilizedAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: FsaResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("available_balance")
        nullableStringAdapter.toJson(writer, value.availableBalance)

        writer.name("opening_balance")
        nullableStringAdapter.toJson(writer, value.openingBalance)

        writer.name("pending_amount")
        nullableStringAdapter.toJson(writer, value.pendingAmount)

        writer.name("utilized_amount")
        nullableStringAdapter.toJson(writer, value.utilizedAmount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FsaResponse)"
}
