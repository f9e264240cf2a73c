/*
 * Converts PolicyPanelsDataModel to and from JSON through Moshi, using two list delegates obtained
 * once in the constructor. fromJson maps member_plans and panel_ids by their options index and
 * skips any other key. toJson writes both keys in that order. Either list may be missing or null
 * when reading.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PolicyPanelsDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PolicyPanelsDataModel>() {
    /**
     * Index 0 feeds memberPlans and index 1 feeds panelIds in fromJson's when, so this table and
     * those branches must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "member_plans",
            "panel_ids",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "memberPlans",
        )

    /**
     * Int::class.javaObjectType makes the element type Integer, the boxed form a generic List
     * holds.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "panelIds",
        )

    /**
     * Capacity 43 is 21 prefix characters, 21 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("PolicyPanelsDataModel").append(')') }

    /**
     * Missing keys leave the lists null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PolicyPanelsDataModel {
        var memberPlans: List<String>? = null
        var panelIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberPlans = nullableListOfStringAdapter.fromJson(reader)

                1 -> panelIds = nullableListOfIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PolicyPanelsDataModel(
            memberPlans = memberPlans,
            panelIds = panelIds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PolicyPanelsDataModel?,
    ) {
        // Throws on a null model instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_plans")
        nullableListOfStringAdapter.toJson(writer, value_.memberPlans)
        writer.name("panel_ids")
        nullableListOfIntAdapter.toJson(writer, value_.panelIds)
        writer.endObject()
    }
}
