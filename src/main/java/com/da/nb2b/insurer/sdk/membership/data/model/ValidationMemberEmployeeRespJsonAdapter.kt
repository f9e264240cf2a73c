/*
 * Reads and writes a ValidationMemberEmployeeResp. Only is_valid is required and non-null. Three
 * adapters split the work: booleanAdapter handles is_valid, nullableStringAdapter handles both
 * dates and nullableBooleanAdapter handles is_legacy. fromJson leaves an optional field null when
 * its key is absent or null. toJson always emits all four names.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidationMemberEmployeeRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationMemberEmployeeResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_valid", "start_date",
            "end_date", "is_legacy")

    /**
     * The lookup uses the primitive Boolean class, and this adapter serves only is_valid.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isValid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "startDate")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for is_legacy can come back as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isLegacy")

    /**
     * The capacity 50 is 21 for the prefix, 28 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ValidationMemberEmployeeResp").append(')') }

    public override fun fromJson(reader: JsonReader): ValidationMemberEmployeeResp {
        var isValid: Boolean? = null
        var startDate: String? = null
        var endDate: String? = null
        var isLegacy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for is_valid is rejected. For example,
                // {"is_valid":true,"end_date":null} sets isValid and leaves endDate null.
                0 -> isValid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isValid", "is_valid", reader)
                1 -> startDate = nullableStringAdapter.fromJson(reader)
                2 -> endDate = nullableStringAdapter.fromJson(reader)
                3 -> isLegacy = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only isValid needs a presence check. The other three pass through as they are, possibly
        // null.
        return ValidationMemberEmployeeResp(
            isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader),
            startDate = startDate,
            endDate = endDate,
            isLegacy = isLegacy
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ValidationMemberEmployeeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_valid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("start_date")
        // A null startDate or endDate is handed to the writer. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("is_legacy")
        nullableBooleanAdapter.toJson(writer, value_.isLegacy)
        writer.endObject()
    }
}
