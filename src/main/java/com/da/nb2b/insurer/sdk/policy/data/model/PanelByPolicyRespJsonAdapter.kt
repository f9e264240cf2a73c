/*
 * Converts between JSON objects and PanelByPolicyResp, reading the three known keys in any order
 * and skipping all others. fromJson fills one local variable per key and builds the object only
 * after the closing brace is consumed. toJson writes all three keys in a fixed order. Each field
 * has its own nullable delegate adapter, fetched from the Moshi instance once at construction and
 * reused for every call.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PanelByPolicyRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PanelByPolicyResp>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order; a new key needs a matching branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "member_plans", "panel_ids",
                    "relation")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "memberPlans")

    /**
     * List elements use the boxed Integer type because a List cannot hold primitive ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Int::class.javaObjectType), emptySet(), "panelIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "relation")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PanelByPolicyResp").append(')')
    }

    override fun fromJson(reader: JsonReader): PanelByPolicyResp {
        var memberPlans: List<String>? = null
        var panelIds: List<Int>? = null
        var relation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. A missing
                // key leaves null, which the class accepts.
                0 -> memberPlans = nullableListOfStringAdapter.fromJson(reader)
                1 -> panelIds = nullableListOfIntAdapter.fromJson(reader)
                2 -> relation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue must follow before the
                    // next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PanelByPolicyResp(
                memberPlans = memberPlans,
                panelIds = panelIds,
                relation = relation
        )
    }

    override fun toJson(writer: JsonWriter, value_: PanelByPolicyResp?) {
        // A null value is refused rather than written; callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_plans")
        nullableListOfStringAdapter.toJson(writer, value_.memberPlans)
        writer.name("panel_ids")
        nullableListOfIntAdapter.toJson(writer, value_.panelIds)
        writer.name("relation")
        nullableStringAdapter.toJson(writer, value_.relation)
        writer.endObject()
    }
}
