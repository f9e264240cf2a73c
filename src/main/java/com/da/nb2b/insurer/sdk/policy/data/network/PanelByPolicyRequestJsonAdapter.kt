/*
 * Converts PanelByPolicyRequest to and from a JSON object with Moshi. fromJson reads relation and
 * from_date into nullable locals and skips any other key together with its value. After endObject
 * it builds the request, throwing if either field is missing. toJson writes both keys in that
 * order and rejects a null request.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PanelByPolicyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PanelByPolicyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("relation", "from_date")

    /**
     * One String adapter serves both fields; the relation hint only names the field in Moshi's
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "relation")

    /**
     * Capacity 42 equals the length of GeneratedJsonAdapter(PanelByPolicyRequest), counted as 21 +
     * 20 + 1 characters.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PanelByPolicyRequest").append(')') }

    public override fun fromJson(reader: JsonReader): PanelByPolicyRequest {
        var relation: String? = null
        var fromDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, unlike an absent key, which
                // reaches missingProperty when the request is constructed.
                0 -> relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation",
                        "relation", reader)
                1 -> fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate",
                        "from_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PanelByPolicyRequest(
            relation = relation ?: throw Util.missingProperty("relation", "relation", reader),
            fromDate = fromDate ?: throw Util.missingProperty("fromDate", "from_date", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PanelByPolicyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relation")
        stringAdapter.toJson(writer, value_.relation)
        writer.name("from_date")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.endObject()
    }
}
