/*
 * Converts ClaimDetailRequest to and from a JSON object with keys Id and IsInpatient, passing the
 * values to Moshi's own Int and Boolean adapters. Reading loops over the object's names and skips
 * unknown ones. A key present with null fails at once, a key seen twice keeps its last value, and
 * an absent key fails after the object closes.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDetailRequest>() {

    /**
     * The index order here is what the when branches in fromJson match on: 0 is Id, 1 is
     * IsInpatient.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "IsInpatient")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isInpatient")

    override fun fromJson(reader: JsonReader): ClaimDetailRequest {
        var id: Int? = null
        var isInpatient: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> isInpatient = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInpatient", "IsInpatient", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClaimDetailRequest(
            id ?: throw Util.missingProperty("id", "Id", reader),
            isInpatient ?: throw Util.missingProperty("isInpatient", "IsInpatient", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimDetailRequest?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("IsInpatient")
        booleanAdapter.toJson(writer, value.isInpatient)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimDetailRequest)"
}
