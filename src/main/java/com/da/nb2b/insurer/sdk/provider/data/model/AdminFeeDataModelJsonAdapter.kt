/*
 * Reads and writes AdminFeeDataModel as a JSON object through Moshi. Strings, doubles and booleans
 * are handed to delegate adapters obtained from the Moshi instance. fromJson maps each recognised
 * key to its property by options index and skips the rest. toJson writes all four keys in the same
 * order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdminFeeDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdminFeeDataModel>() {

    /**
     * selectName returns the index of a name in this list, and the when in fromJson relies on that
     * index. Keep the list and the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "fee",
            "from_amount", "is_fee_percentage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")
    /**
     * Shared by fee and fromAmount. javaObjectType gives a boxed Double, so a JSON null becomes
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "fee")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeePercentage")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AdminFeeDataModel").append(')')
    }

    /**
     * Every property is optional and no missing-property check is made. An empty object {}
     * therefore yields a model with all four fields null.
     */
    override fun fromJson(reader: JsonReader): AdminFeeDataModel {
        var description: String? = null
        var fee: Double? = null
        var fromAmount: Double? = null
        var isFeePercentage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableStringAdapter.fromJson(reader)
                1 -> fee = this.nullableDoubleAdapter.fromJson(reader)
                2 -> fromAmount = this.nullableDoubleAdapter.fromJson(reader)
                3 -> isFeePercentage = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdminFeeDataModel(
            description = description,
            fee = fee,
            fromAmount = fromAmount,
            isFeePercentage = isFeePercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdminFeeDataModel?) {
        // A null model throws instead of writing JSON null. Use nullSafe() to get that behaviour.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("fee")
        this.nullableDoubleAdapter.toJson(writer, value_.fee)
        writer.name("from_amount")
        this.nullableDoubleAdapter.toJson(writer, value_.fromAmount)
        writer.name("is_fee_percentage")
        this.nullableBooleanAdapter.toJson(writer, value_.isFeePercentage)
        writer.endObject()
    }
}
