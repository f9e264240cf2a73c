/*
 * Converts a BrokerMemberPolicyDto to and from a JSON object with the keys broker_member_id and
 * member_insurers. The adapter gets two child adapters from the Moshi instance once, at
 * construction, and reuses them for every call. fromJson walks the object's names, matches each
 * one by index against the options table and keeps what it reads in locals. It builds the DTO only
 * after the object is closed. Both properties are required and must not be null. toJson writes
 * both keys in a fixed order and hands each value to the matching child adapter.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrokerMemberPolicyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokerMemberPolicyDto>() {
    /**
     * selectName returns the position of a name in this table, so 0 means broker_member_id and 1
     * means member_insurers. Reordering these strings without changing the when branches in
     * fromJson would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "broker_member_id",
            "member_insurers",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brokerMemberId",
        )

    /**
     * Types.newParameterizedType builds the List<MemberInsurerDto> type at runtime, because
     * List::class.java alone does not carry the element type.
     */
    private val listOfMemberInsurerDtoAdapter: JsonAdapter<List<MemberInsurerDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MemberInsurerDto::class.java,
            ),
            emptySet(),
            "memberInsurers",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BrokerMemberPolicyDto)"

    override fun fromJson(reader: JsonReader): BrokerMemberPolicyDto {
        // The locals start as null so that a key absent from the input can be told apart after the
        // loop. A JSON null for either key fails at once through unexpectedNull, while a missing
        // key fails later through missingProperty.
        var brokerMemberId: String? = null
        var memberInsurers: List<MemberInsurerDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    brokerMemberId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "brokerMemberId",
                                "broker_member_id",
                                reader,
                            )
                }
                1 -> {
                    memberInsurers =
                        listOfMemberInsurerDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "memberInsurers",
                                "member_insurers",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The reader must be past the closing brace before the DTO is built, so that the next read
        // from a shared stream starts after this object.
        reader.endObject()
        // For example, {"broker_member_id":"b1"} with no member_insurers key gets this far and
        // then throws missingProperty for memberInsurers.
        return BrokerMemberPolicyDto(
            brokerMemberId =
                brokerMemberId
                    ?: throw Util.missingProperty(
                        "brokerMemberId",
                        "broker_member_id",
                        reader,
                    ),
            memberInsurers =
                memberInsurers
                    ?: throw Util.missingProperty(
                        "memberInsurers",
                        "member_insurers",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BrokerMemberPolicyDto?,
    ) {
        // A null value is rejected instead of being written as JSON null; a caller that has
        // nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are always written in this order, whatever order they had when the object was
        // read.
        writer.beginObject()
        writer.name("broker_member_id")
        stringAdapter.toJson(
            writer,
            value_.brokerMemberId,
        )
        writer.name("member_insurers")
        listOfMemberInsurerDtoAdapter.toJson(
            writer,
            value_.memberInsurers,
        )
        writer.endObject()
    }
}
