/*
 * Converts LocationDataModel to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value type from the Moshi instance, and fromJson
 * and toJson reuse them on every call; a single string adapter serves six properties. fromJson
 * collects each recognised key into a local variable and skips anything else. It builds the data
 * class only after the closing brace, and fails if id was never seen. toJson writes every property
 * back under the same keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationDataModel>() {
    /**
     * Positions here are the indexes selectName returns and the when in fromJson matches on, so
     * inserting or reordering a name without renumbering those branches sends values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "code", "contact", "generated_code", "id",
            "is_open", "location_type", "name", "operating_hours_internal_remarks",
            "operating_hours_remarks", "operation_hours", "practitioners", "remarks", "distance",
            "panels")

    private val nullableAddressDataModelAdapter: JsonAdapter<AddressDataModel?> =
            moshi.adapter(AddressDataModel::class.java, emptySet(), "address")

    /**
     * Registered under the "code" name but used for all six string properties; the last argument
     * only labels the property in Moshi's error message when no adapter can be found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableContactDataModelAdapter: JsonAdapter<ContactDataModel?> =
            moshi.adapter(ContactDataModel::class.java, emptySet(), "contact")

    /**
     * Built for the primitive long type to match the non-null id, while the nullable properties
     * below use the boxed javaObjectType, whose adapters accept JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isOpen")

    private val nullableLocationTypeDataModelAdapter: JsonAdapter<LocationTypeDataModel?> =
            moshi.adapter(LocationTypeDataModel::class.java, emptySet(), "locationType")

    private val nullableListOfOperationHourDataModelAdapter:
            JsonAdapter<List<OperationHourDataModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    OperationHourDataModel::class.java), emptySet(), "operationHours")

    private val nullableListOfPractitionerDataModelAdapter:
            JsonAdapter<List<PractitionerDataModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PractitionerDataModel::class.java), emptySet(), "practitioners")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "distance")

    private val nullableListOfLocationPanelRespAdapter: JsonAdapter<List<LocationPanelResp>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocationPanelResp::class.java),
            emptySet(), "panels")

    /**
     * Returns a fixed label naming the model type; 39 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LocationDataModel").append(')')
    }

    /**
     * Example: {"id": 7, "name": "A", "extra": [1]} yields id 7, name "A" and every other property
     * null, because "extra" maps to -1 and is skipped. A key repeated in the input overwrites the
     * earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): LocationDataModel {
        // Kept nullable, unlike the property, so a payload with no "id" key can be detected and
        // reported after the loop.
        var id: Long? = null
        var address: AddressDataModel? = null
        var code: String? = null
        var contact: ContactDataModel? = null
        var generatedCode: String? = null
        var isOpen: Boolean? = null
        var locationType: LocationTypeDataModel? = null
        var name: String? = null
        var operatingHoursInternalRemarks: String? = null
        var operatingHoursRemarks: String? = null
        var operationHours: List<OperationHourDataModel>? = null
        var practitioners: List<PractitionerDataModel>? = null
        var remarks: String? = null
        var distance: Double? = null
        var panels: List<LocationPanelResp>? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableAddressDataModelAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> contact = nullableContactDataModelAdapter.fromJson(reader)
                3 -> generatedCode = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for "id" is rejected here rather than being treated as an
                // absent key.
                4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                5 -> isOpen = nullableBooleanAdapter.fromJson(reader)
                6 -> locationType = nullableLocationTypeDataModelAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> operatingHoursInternalRemarks = nullableStringAdapter.fromJson(reader)
                9 -> operatingHoursRemarks = nullableStringAdapter.fromJson(reader)
                10 -> operationHours = nullableListOfOperationHourDataModelAdapter.fromJson(reader)
                11 -> practitioners = nullableListOfPractitionerDataModelAdapter.fromJson(reader)
                12 -> remarks = nullableStringAdapter.fromJson(reader)
                13 -> distance = nullableDoubleAdapter.fromJson(reader)
                14 -> panels = nullableListOfLocationPanelRespAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the value would be read as
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the missing-id check runs.
        reader.endObject()
        // id is the only property checked for absence: {"name": "A"} fails here with a
        // JsonDataException, while any other missing key just leaves null.
        return LocationDataModel(
            address = address,
            code = code,
            contact = contact,
            generatedCode = generatedCode,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isOpen = isOpen,
            locationType = locationType,
            name = name,
            operatingHoursInternalRemarks = operatingHoursInternalRemarks,
            operatingHoursRemarks = operatingHoursRemarks,
            operationHours = operationHours,
            practitioners = practitioners,
            remarks = remarks,
            distance = distance,
            panels = panels
        )
    }

    /**
     * Rejects a null value outright, so callers that may pass null need the nullSafe() wrapper.
     * All fifteen keys are written in the order of options. Null properties are handed to their
     * adapters, and the writer's serializeNulls setting decides whether each is written as JSON
     * null or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: LocationDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableAddressDataModelAdapter.toJson(writer, value_.address)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("contact")
        nullableContactDataModelAdapter.toJson(writer, value_.contact)
        writer.name("generated_code")
        nullableStringAdapter.toJson(writer, value_.generatedCode)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("is_open")
        nullableBooleanAdapter.toJson(writer, value_.isOpen)
        writer.name("location_type")
        nullableLocationTypeDataModelAdapter.toJson(writer, value_.locationType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("operating_hours_internal_remarks")
        nullableStringAdapter.toJson(writer, value_.operatingHoursInternalRemarks)
        writer.name("operating_hours_remarks")
        nullableStringAdapter.toJson(writer, value_.operatingHoursRemarks)
        writer.name("operation_hours")
        nullableListOfOperationHourDataModelAdapter.toJson(writer, value_.operationHours)
        writer.name("practitioners")
        nullableListOfPractitionerDataModelAdapter.toJson(writer, value_.practitioners)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("panels")
        nullableListOfLocationPanelRespAdapter.toJson(writer, value_.panels)
        writer.endObject()
    }
}
