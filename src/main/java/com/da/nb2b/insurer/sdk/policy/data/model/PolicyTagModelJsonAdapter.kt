/*
 * Converts PolicyTagModel to and from JSON through Moshi and treats ordered_tags as required.
 * fromJson keeps the list in a nullable local while it scans keys and checks presence only after
 * the object ends. As a result, an explicit null and a missing key fail with different exceptions.
 * toJson writes the list under ordered_tags.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolicyTagModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PolicyTagModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ordered_tags",
        )

    /**
     * Unlike the delegates in PolicyDataModelJsonAdapter, its result type is a non-null List,
     * which matches the required property.
     */
    private val listOfOrderedTagAdapter: JsonAdapter<List<OrderedTag>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderedTag::class.java),
            emptySet(),
            "orderedTags",
        )

    /**
     * Capacity 36 is 21 prefix characters, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PolicyTagModel").append(')') }

    override fun fromJson(reader: JsonReader): PolicyTagModel {
        var orderedTags: List<OrderedTag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ordered_tags throws at once, naming the Kotlin and JSON names,
                // instead of waiting for the missing-key check.
                0 -> orderedTags = listOfOrderedTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderedTags", "ordered_tags", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local is still null here only when ordered_tags never appeared, and
        // Util.missingProperty reports that key as absent.
        return PolicyTagModel(
            orderedTags = orderedTags ?: throw Util.missingProperty("orderedTags", "ordered_tags", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PolicyTagModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ordered_tags")
        listOfOrderedTagAdapter.toJson(writer, value_.orderedTags)
        writer.endObject()
    }
}
