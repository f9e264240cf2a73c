/*
 * Reads and writes the LstClaimRemark model as a JSON object with the keys claimID and remarks
 * through Moshi. fromJson fills two nullable slots from the keys it recognises and ignores the
 * rest. toJson writes both keys back in the same order, so a round trip keeps both values but
 * loses any unknown keys.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MigrateClaimDetailInfo_ClaimDetails_LstClaimRemarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark>() {
    /**
     * Matching is exact and case-sensitive: "claimID" selects slot 0, while "claimId" returns -1
     * and its value is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimID", "remarks")

    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "claimID")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "remarks")

    /**
     * 72 is the exact final length: 21 for the prefix, 50 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark").append(
            ')'
        )
    }

    public override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var claimID: Int? = null
        var remarks: String? = null
        // Either field stays null when its key is absent or its JSON value is null; a repeated key
        // keeps the last value.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    claimID = nullableIntAdapter.fromJson(_reader)
                }
                1 -> {
                    remarks = nullableStringAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark(
            claimID = claimID,
            remarks = remarks
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark?) {
        var _writer: JsonWriter = writer
        // Wrapping this adapter with nullSafe() writes a null model as JSON null instead of
        // throwing here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        // claimID is written even when null; the writer's serializeNulls setting decides whether
        // the key appears with null or is left out.
        _writer.name("claimID")
        nullableIntAdapter.toJson(_writer, value_.claimID)
        _writer.name("remarks")
        nullableStringAdapter.toJson(_writer, value_.remarks)
        _writer.endObject()
    }
}
