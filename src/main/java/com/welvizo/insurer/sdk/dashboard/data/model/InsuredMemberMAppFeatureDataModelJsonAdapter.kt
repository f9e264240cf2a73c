/*
 * Converts InsuredMemberMAppFeatureDataModel to and from JSON objects with Moshi. fromJson matches
 * each key against options, hands its value to the shared adapter for that type and keeps the
 * result in a local. Once the object closes, it builds the model directly from those locals. Every
 * property is nullable and no default-argument constructor is used, so an absent key and an
 * explicit null both give null. toJson writes the seven keys back in the same order under the same
 * names that fromJson matches.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsuredMemberMAppFeatureDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuredMemberMAppFeatureDataModel>() {

    /**
     * The index in this list is what selectName returns, matching the when branches in fromJson;
     * the third key is spelled isfeatureAvailable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isOTPRequired", "isWaitingPeriodCompleted", "isfeatureAvailable", "mobileAppFeatureCode",
        "sortOrder", "waitingPeriod", "waitingPeriodMessage"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isOTPRequired"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "mobileAppFeatureCode"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "sortOrder"
    )

    /**
     * 55 is the exact result length: 21 for the prefix, 33 for the model name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InsuredMemberMAppFeatureDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): InsuredMemberMAppFeatureDataModel {
        reader.beginObject()
        var isOTPRequired: Boolean? = null
        var isWaitingPeriodCompleted: Boolean? = null
        var isFeatureAvailable: Boolean? = null
        var mobileAppFeatureCode: String? = null
        var sortOrder: Int? = null
        var waitingPeriod: Int? = null
        var waitingPeriodMessage: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> isOTPRequired = nullableBooleanAdapter.fromJson(reader)
                1 -> isWaitingPeriodCompleted = nullableBooleanAdapter.fromJson(reader)
                2 -> isFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                3 -> mobileAppFeatureCode = nullableStringAdapter.fromJson(reader)
                4 -> sortOrder = nullableIntAdapter.fromJson(reader)
                5 -> waitingPeriod = nullableIntAdapter.fromJson(reader)
                6 -> waitingPeriodMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required here, so even an empty object builds a model with all seven
        // properties null.
        return InsuredMemberMAppFeatureDataModel(
            isOTPRequired = isOTPRequired,
            isWaitingPeriodCompleted = isWaitingPeriodCompleted,
            isFeatureAvailable = isFeatureAvailable,
            mobileAppFeatureCode = mobileAppFeatureCode,
            sortOrder = sortOrder,
            waitingPeriod = waitingPeriod,
            waitingPeriodMessage = waitingPeriodMessage
        )
    }


    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe() is
     * needed for that.
     */
    override fun toJson(writer: JsonWriter, value: InsuredMemberMAppFeatureDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOTPRequired")
        nullableBooleanAdapter.toJson(writer, value.isOTPRequired)
        writer.name("isWaitingPeriodCompleted")
        nullableBooleanAdapter.toJson(writer, value.isWaitingPeriodCompleted)
        writer.name("isfeatureAvailable")
        nullableBooleanAdapter.toJson(writer, value.isFeatureAvailable)
        writer.name("mobileAppFeatureCode")
        nullableStringAdapter.toJson(writer, value.mobileAppFeatureCode)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.name("waitingPeriod")
        nullableIntAdapter.toJson(writer, value.waitingPeriod)
        writer.name("waitingPeriodMessage")
        nullableStringAdapter.toJson(writer, value.waitingPeriodMessage)
        writer.endObject()
    }

}
