/*
 * Reads and writes ClaimDetailResponseV2 JSON through Moshi, and hands the data payload to the
 * adapter Moshi resolves for ClaimDetailDataHolderV2. fromJson collects values into nullable
 * locals while it scans keys. It checks the two required fields only after the object is closed,
 * so a null value and a missing key fail at different points. Unknown keys are skipped, so extra
 * fields from the server do not break parsing.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimDetailResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDetailResponseV2>() {

    /**
     * selectName yields 0 to 3 in this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
        "statusCode", "statusDescription")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")

    private val nullableClaimDetailDataHolderV2Adapter: JsonAdapter<ClaimDetailDataHolderV2?> =
            moshi.adapter<ClaimDetailDataHolderV2?>(ClaimDetailDataHolderV2::class.java, emptySet(),
            "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "statusDescription")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ClaimDetailResponseV2").append(')') }

    override fun fromJson(reader: JsonReader): ClaimDetailResponseV2 {
        var customDescription: String? = null
        var data: ClaimDetailDataHolderV2? = null
        // statusCode is nullable here to tell "not seen yet" apart from a real value; the
        // constructor below needs a non-null Int.
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableClaimDetailDataHolderV2Adapter.fromJson(reader)
                // A JSON null for statusCode is rejected while reading, and the exception names
                // the property.
                2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                3 -> statusDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the object throws missingProperty here. For example,
        // {"statusDescription":"OK"} fails on statusCode, while customDescription and data simply
        // stay null.
        return ClaimDetailResponseV2(
                customDescription = customDescription,
                data = data,
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                        reader),
                statusDescription = statusDescription ?:
                        throw Util.missingProperty("statusDescription", "statusDescription", reader)
        )
    }

    /**
     * Every property is written in declaration order. A null response is refused, so callers that
     * want JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClaimDetailResponseV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        nullableClaimDetailDataHolderV2Adapter.toJson(writer, value_.data)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
