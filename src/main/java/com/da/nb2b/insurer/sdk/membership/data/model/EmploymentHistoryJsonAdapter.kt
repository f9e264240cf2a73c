/*
 * Reads and writes EmploymentHistory as a JSON object with five snake-case string keys, all of
 * them optional. fromJson walks the object once and sends each key, by its index in options, into
 * a local variable, then builds the record from those locals. toJson writes the same five names in
 * a fixed order through one shared string adapter.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmploymentHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentHistory>() {

    /**
     * The order here matters: selectName returns a key's position in this list, so "id" yields 2
     * and must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "extension_date", "from_date", "id", "member_policy_id", "to_date",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "extensionDate")

    override fun fromJson(reader: JsonReader): EmploymentHistory {
        var extensionDate: String? = null
        var fromDate: String? = null
        var id: String? = null
        var memberPolicyId: String? = null
        var toDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A missing key or a JSON null leaves the
            // field null, so every field can end up null.
            when (reader.selectName(options)) {
                0 -> extensionDate = nullableStringAdapter.fromJson(reader)
                1 -> fromDate = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> memberPolicyId = nullableStringAdapter.fromJson(reader)
                4 -> toDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EmploymentHistory(
            extensionDate = extensionDate,
            fromDate = fromDate,
            id = id,
            memberPolicyId = memberPolicyId,
            toDate = toDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmploymentHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extension_date")
        nullableStringAdapter.toJson(writer, value_.extensionDate)
        writer.name("from_date")
        nullableStringAdapter.toJson(writer, value_.fromDate)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("member_policy_id")
        nullableStringAdapter.toJson(writer, value_.memberPolicyId)
        writer.name("to_date")
        nullableStringAdapter.toJson(writer, value_.toDate)
        writer.endObject()
    }

    /**
     * A capacity of 39 fits exactly: 21 characters of prefix, 17 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EmploymentHistory").append(')')
    }
}
