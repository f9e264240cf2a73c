/*
 * Reads and writes AddressDataModel as a JSON object using Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance, and both fromJson and toJson
 * route each property through those delegates. Reading matches keys against the options table by
 * index and collects values into local variables. The model is built only after the object ends.
 * Only id is mandatory: an absent id key raises an error, while any other missing field stays
 * null.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDataModel>() {

    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must
     * follow the same order. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_number", "building_name",
            "id", "latitude", "longitude", "postal_code", "street_name", "unit_number", "country")
    /**
     * This one String adapter is shared by all five string properties, not just blockNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "blockNumber")
    /**
     * Uses the primitive int type, which matches the non-null id property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")
    private val nullableCountryDataModelAdapter: JsonAdapter<CountryDataModel?> =
            moshi.adapter(CountryDataModel::class.java, emptySet(), "country")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddressDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressDataModel {
        var blockNumber: String? = null
        var buildingName: String? = null
        // Kept nullable so that a missing id key can be told apart from a parsed value. It is
        // checked when the model is built.
        var id: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var postalCode: String? = null
        var streetName: String? = null
        var unitNumber: String? = null
        var country: CountryDataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> blockNumber = this.nullableStringAdapter.fromJson(reader)
                1 -> buildingName = this.nullableStringAdapter.fromJson(reader)
                2 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                3 -> latitude = this.nullableDoubleAdapter.fromJson(reader)
                4 -> longitude = this.nullableDoubleAdapter.fromJson(reader)
                5 -> postalCode = this.nullableStringAdapter.fromJson(reader)
                6 -> streetName = this.nullableStringAdapter.fromJson(reader)
                7 -> unitNumber = this.nullableStringAdapter.fromJson(reader)
                8 -> country = this.nullableCountryDataModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressDataModel(
            blockNumber = blockNumber,
            buildingName = buildingName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            latitude = latitude,
            longitude = longitude,
            postalCode = postalCode,
            streetName = streetName,
            unitNumber = unitNumber,
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressDataModel?) {
        // Null input is rejected. Callers that need null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the options table, under their JSON key
        // names rather than their Kotlin names.
        writer.beginObject()
        writer.name("block_number")
        this.nullableStringAdapter.toJson(writer, value_.blockNumber)
        writer.name("building_name")
        this.nullableStringAdapter.toJson(writer, value_.buildingName)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("postal_code")
        this.nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("street_name")
        this.nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("unit_number")
        this.nullableStringAdapter.toJson(writer, value_.unitNumber)
        writer.name("country")
        this.nullableCountryDataModelAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
