/*
 * Reads and writes ClaimPayment as a JSON object with keys payee_type and payment_date, and one
 * nullable String adapter from Moshi handles both. fromJson leaves a property null when its key is
 * absent or null and skips unknown keys. It builds the model only after endObject. toJson emits
 * both keys in that fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimPayment>() {
    /**
     * The index order must agree with the when in fromJson: 0 is payee_type and 1 is payment_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payee_type", "payment_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payeeType")

    /**
     * 34 is the exact length: 21 prefix characters, 12 for ClaimPayment and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClaimPayment").append(')') }

    override fun fromJson(reader: JsonReader): ClaimPayment {
        reader.beginObject()
        var payeeType: String? = null
        var paymentDate: String? = null
        while (reader.hasNext()) {
            // -1 means the key is not in options. Skipping both its name and value leaves the
            // reader on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> payeeType = nullableStringAdapter.fromJson(reader)
                1 -> paymentDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClaimPayment(
            payeeType = payeeType,
            paymentDate = paymentDate
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimPayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payee_type")
        nullableStringAdapter.toJson(writer, value.payeeType)
        writer.name("payment_date")
        nullableStringAdapter.toJson(writer, value.paymentDate)
        writer.endObject()
    }
}
