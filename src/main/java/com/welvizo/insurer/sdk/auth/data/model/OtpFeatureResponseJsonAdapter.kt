/*
 * Converts OtpFeatureResponse to and from JSON with Moshi. Each field goes to an adapter fetched
 * once from the Moshi instance, including one for the nested OtpDataModel. fromJson collects keys
 * in any order and requires data, statusCode and statusDescription, while customDescription may be
 * null or absent. toJson writes all four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpFeatureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpFeatureResponse>() {
    /**
     * Positions map to the when branches in fromJson, from 0 for customDescription through 3 for
     * statusDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customDescription",
        "data",
        "statusCode",
        "statusDescription"
    )

    /**
     * Nullable variant, so customDescription accepts a JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")

    /**
     * Parsing of the nested data object is left to whatever adapter Moshi supplies for
     * OtpDataModel.
     */
    private val otpDataModelAdapter: JsonAdapter<OtpDataModel> =
        moshi.adapter<OtpDataModel>(OtpDataModel::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "statusDescription")

    /**
     * Returns a fixed label, using a builder whose capacity equals the label's length.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("GeneratedJsonAdapter(OtpFeatureResponse)".length)
        sb.append("GeneratedJsonAdapter(OtpFeatureResponse)")
        return sb.toString()
    }

    /**
     * Each local stays null until its key is read. For example,
     * {"statusCode":200,"statusDescription":"OK","data":{},"other":1} skips other and yields a
     * null customDescription, because that key is absent and it is the only field allowed to be
     * missing.
     */
    override fun fromJson(reader: JsonReader): OtpFeatureResponse? {
        var customDescription: String? = null
        var data: OtpDataModel? = null
        var statusCode: Int? = null
        var statusDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check is made, so a JSON null or a string is stored as read.
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                // A null data value throws immediately, before any remaining keys are read.
                1 -> data = otpDataModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                3 -> statusDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
            }
        }
        // Closes the object before the required-field checks below.
        reader.endObject()
        // customDescription passes through unchecked. Any other missing key throws
        // missingProperty, checked in argument order: data, statusCode, then statusDescription.
        return OtpFeatureResponse(
            customDescription = customDescription,
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription ?: throw Util.missingProperty(
                "statusDescription",
                "statusDescription",
                reader
            )
        )
    }

    /**
     * Null input throws, so callers must wrap the adapter with nullSafe to write a null response.
     */
    override fun toJson(writer: JsonWriter, value_: OtpFeatureResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("customDescription")
        // A null customDescription is handed to the nullable adapter rather than skipped here, so
        // its output depends on that adapter and the writer.
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        otpDataModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
