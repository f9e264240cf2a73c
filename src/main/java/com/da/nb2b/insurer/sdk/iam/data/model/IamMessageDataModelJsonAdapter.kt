/*
 * Reads and writes IamMessageDataModel as a JSON object with Moshi, using one nullable String
 * adapter for both properties. fromJson matches each key by its index in options, skips unknown
 * keys, and leaves any missing key null. toJson always emits the message and otp_key names in that
 * order.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IamMessageDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IamMessageDataModel>() {
    /**
     * Index 0 feeds message and index 1 feeds otpKey in fromJson, so the order here must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "otp_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("IamMessageDataModel").append(')') }

    override fun fromJson(reader: JsonReader): IamMessageDataModel {
        var message: String? = null
        var otpKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> otpKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue() }
            }
        }
        // endObject must follow the loop so the reader sits after this object for whatever reads
        // next.
        reader.endObject()
        return IamMessageDataModel(
            message = message,
            otpKey = otpKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: IamMessageDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("otp_key")
        nullableStringAdapter.toJson(writer, value_.otpKey)
        writer.endObject()
    }
}
