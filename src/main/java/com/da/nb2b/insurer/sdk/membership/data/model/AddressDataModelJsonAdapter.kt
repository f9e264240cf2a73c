/*
 * Converts AddressDataModel to and from JSON objects. Reading matches each key against a fixed
 * table of eight names, keeps the last value seen for each, skips unknown keys and leaves absent
 * ones null. Writing emits all eight keys in the same order, and both directions share one
 * nullable String adapter taken from the Moshi instance at construction.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDataModel>() {
    /**
     * Index order here must match the when branches in fromJson, with position 0 for id through 7
     * for country_code; reordering one side alone sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "member_policy_id", "building_name", "postal_code", "unit_no", "road_name", "block_name",
        "country_code")

    /**
     * Looked up once and reused for every field, since all eight are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddressDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddressDataModel {
        // Each local starts null, so a key missing from the input yields a null property rather
        // than an error.
        var id: String? = null
        var memberPolicyId: String? = null
        var buildingName: String? = null
        var postCode: String? = null
        var unitNo: String? = null
        var roadName: String? = null
        var blockName: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1; a key that
            // appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> memberPolicyId = nullableStringAdapter.fromJson(reader)
                2 -> buildingName = nullableStringAdapter.fromJson(reader)
                3 -> postCode = nullableStringAdapter.fromJson(reader)
                4 -> unitNo = nullableStringAdapter.fromJson(reader)
                5 -> roadName = nullableStringAdapter.fromJson(reader)
                6 -> blockName = nullableStringAdapter.fromJson(reader)
                7 -> countryCode = nullableStringAdapter.fromJson(reader)
                else -> { }
            }
        }
        reader.endObject()
        return AddressDataModel(
            id = id,
            memberPolicyId = memberPolicyId,
            buildingName = buildingName,
            postCode = postCode,
            unitNo = unitNo,
            roadName = roadName,
            blockName = blockName,
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressDataModel?) {
        // A null model cannot be written as an object, so callers wanting JSON null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written even when their values are null; how a null value appears in
        // the output is left to the string adapter and writer settings.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("member_policy_id")
        nullableStringAdapter.toJson(writer, value.memberPolicyId)
        writer.name("building_name")
        nullableStringAdapter.toJson(writer, value.buildingName)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postCode)
        writer.name("unit_no")
        nullableStringAdapter.toJson(writer, value.unitNo)
        writer.name("road_name")
        nullableStringAdapter.toJson(writer, value.roadName)
        writer.name("block_name")
        nullableStringAdapter.toJson(writer, value.blockName)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }
}
