/*
 * Converts ECardDetailRequestModel to and from a JSON object with the integer keys dependentID and
 * policyHolderID, using one Moshi Int adapter for both. fromJson collects each key into a nullable
 * local and skips unknown keys. It builds the model only after the object closes, so both keys are
 * required and neither may be null.
 */
package com.welvizo.insurer.sdk.ecard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ECardDetailRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ECardDetailRequestModel>() {
    /**
     * The position in this list is what selectName returns in fromJson: 0 for dependentID, 1 for
     * policyHolderID and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dependentID", "policyHolderID")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dependentID")

    override fun toString(): String {
        // Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of the class
        // name and one closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ECardDetailRequestModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ECardDetailRequestModel {
        reader.beginObject()
        var dependentID: Int? = null
        var policyHolderID: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dependentID =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dependentID",
                        "dependentID", reader,
                    )

                1 -> policyHolderID =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "policyHolderID",
                        "policyHolderID",
                        reader,
                    )

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty, while an
        // explicit JSON null was already rejected inside the loop.
        return ECardDetailRequestModel(
            dependentID = dependentID ?: throw missingProperty("dependentID", "dependentID", reader),
            policyHolderID = policyHolderID
                ?: throw missingProperty("policyHolderID", "policyHolderID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ECardDetailRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependentID")
        this.intAdapter.toJson(writer, value_.dependentID)
        writer.name("policyHolderID")
        this.intAdapter.toJson(writer, value_.policyHolderID)
        writer.endObject()
    }
}
