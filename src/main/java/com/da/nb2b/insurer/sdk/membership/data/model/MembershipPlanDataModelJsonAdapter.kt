/*
 * Converts MembershipPlanDataModel to and from JSON objects with Moshi. Reading walks the object's
 * keys once and matches each against the options table by index. It holds the values in locals and
 * builds the model only after endObject. Writing emits all nine keys in a fixed order. Both
 * directions share the two String adapters obtained from the Moshi instance at construction.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MembershipPlanDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipPlanDataModel>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it (0 is end_date, 1 is id, 8 is status). Reordering this list without
     * renumbering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "end_date",
        "id",
        "insurance_plan_reference",
        "member_policy_id",
        "plan_id",
        "plan_name",
        "remark",
        "start_date",
        "status",
    )

    /**
     * Both adapters are looked up for String. Keeping two fields separates the fields that accept
     * null from id, which must not. The last argument is the property name Moshi uses in its
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity 45 is exactly the output length: 21 characters of prefix, 23 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MembershipPlanDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MembershipPlanDataModel {
        // Every local starts null, so a key absent from the input leaves its optional field null.
        // For id, null afterwards means the key never appeared.
        var endDate: String? = null
        var id: String? = null
        var planExternalId: String? = null
        var memberPolicyId: String? = null
        var planId: String? = null
        var planName: String? = null
        var remark: String? = null
        var startDate: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endDate = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id fails here with unexpectedNull. An absent id key
                // fails later with missingProperty.
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> planExternalId = nullableStringAdapter.fromJson(reader)
                3 -> memberPolicyId = nullableStringAdapter.fromJson(reader)
                4 -> planId = nullableStringAdapter.fromJson(reader)
                5 -> planName = nullableStringAdapter.fromJson(reader)
                6 -> remark = nullableStringAdapter.fromJson(reader)
                7 -> startDate = nullableStringAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"7"} gives a model with id "7" and the other eight fields null, while
        // {} throws missingProperty.
        return MembershipPlanDataModel(
            endDate = endDate,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            planExternalId = planExternalId,
            memberPolicyId = memberPolicyId,
            planId = planId,
            planName = planName,
            remark = remark,
            startDate = startDate,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPlanDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Null optional values are passed straight
        // to the nullable adapter.
        writer.beginObject()
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("insurance_plan_reference")
        nullableStringAdapter.toJson(writer, value_.planExternalId)

        writer.name("member_policy_id")
        nullableStringAdapter.toJson(writer, value_.memberPolicyId)

        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.planId)

        writer.name("plan_name")
        nullableStringAdapter.toJson(writer, value_.planName)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)

        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
