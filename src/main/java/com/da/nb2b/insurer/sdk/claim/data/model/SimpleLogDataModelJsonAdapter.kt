/*
 * Converts SimpleLogDataModel to and from JSON objects with Moshi. fromJson walks the object's
 * keys once, matches each against a fixed option table and reads the value through one shared
 * nullable-string adapter, while toJson writes the eight keys back in that same order. Every
 * property is nullable and has no default, so the record is always built with the plain
 * constructor and an absent key simply yields null.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SimpleLogDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleLogDataModel>() {
    /**
     * Each name's position here is the number matched in fromJson's when branches (0 = id … 7 =
     * status_code), so reordering or inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "status",
        "provider_company_name",
        "admission_date",
        "discharge_date",
        "request_log_no",
        "insert_date_time",
        "status_code")

    /**
     * One adapter is shared by all eight fields because each one is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SimpleLogDataModel").append(')')
    }

    /**
     * Consumes exactly one JSON object. If a key repeats, the later value overwrites the earlier
     * one, and a JSON null leaves the field null just as an absent key does.
     */
    override fun fromJson(reader: JsonReader): SimpleLogDataModel {
        reader.beginObject()
        var id: String? = null
        var status: String? = null
        var providerCompanyName: String? = null
        var admissionDate: String? = null
        var dischargeDate: String? = null
        var requestLogNo: String? = null
        var insertDateTime: String? = null
        var statusCode: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> providerCompanyName = nullableStringAdapter.fromJson(reader)
                3 -> admissionDate = nullableStringAdapter.fromJson(reader)
                4 -> dischargeDate = nullableStringAdapter.fromJson(reader)
                5 -> requestLogNo = nullableStringAdapter.fromJson(reader)
                6 -> insertDateTime = nullableStringAdapter.fromJson(reader)
                7 -> statusCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the unknown key's value, even a
                    // nested object or array, is consumed and the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleLogDataModel(
            id = id,
            status = status,
            providerCompanyName = providerCompanyName,
            admissionDate = admissionDate,
            dischargeDate = dischargeDate,
            requestLogNo = requestLogNo,
            insertDateTime = insertDateTime,
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleLogDataModel?) {
        // A null record is rejected here rather than written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the string adapter as null; whether their keys then appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("provider_company_name")
        nullableStringAdapter.toJson(writer, value_.providerCompanyName)
        writer.name("admission_date")
        nullableStringAdapter.toJson(writer, value_.admissionDate)
        writer.name("discharge_date")
        nullableStringAdapter.toJson(writer, value_.dischargeDate)
        writer.name("request_log_no")
        nullableStringAdapter.toJson(writer, value_.requestLogNo)
        writer.name("insert_date_time")
        nullableStringAdapter.toJson(writer, value_.insertDateTime)
        writer.name("status_code")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
