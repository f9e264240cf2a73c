/*
 * Converts IamMemberDataModel to and from a two-key JSON object and rejects input that lacks
 * either id or sets it to null. Unknown keys are skipped. The checks run in two stages: null
 * values are caught inside the loop, and absent keys after the object closes.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IamMemberDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<IamMemberDataModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "member_id",
        "user_id",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "memberId")

    override fun fromJson(reader: JsonReader): IamMemberDataModel {
        var memberId: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memberId = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails at once with unexpectedNull,
                    // before the rest of the object is read.
                    if (memberId == null) throw Util.unexpectedNull("memberId", "member_id", reader)
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "user_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here. For example, {"member_id":"m1"} leaves userId null, so
        // the second check throws missingProperty for userId.
        if (memberId == null) throw Util.missingProperty("memberId", "member_id", reader)
        if (userId == null) throw Util.missingProperty("userId", "user_id", reader)
        return IamMemberDataModel(memberId, userId)
    }

    override fun toJson(writer: JsonWriter, value_: IamMemberDataModel?) {
        // Writing a null model throws; nullable writes need this adapter wrapped with nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 18 for the name and 1 for the parenthesis give exactly 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("IamMemberDataModel").append(')')
    }
}
