/*
 * Reads and writes PanelDataModel as a JSON object with eight keys. The constructor fetches one
 * child adapter per field type from Moshi, so nested admin fees, currency and provider type are
 * handled by their own adapters. The three optional string fields share one adapter. fromJson
 * collects values into locals, skips unknown keys, and builds the model only after the object
 * closes, which is where a missing status is detected. toJson writes all eight keys in a fixed
 * order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PanelDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PanelDataModel>() {
    /**
     * A key's position is the index matched in fromJson, so admin_fees is 0 and status is 7; this
     * list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admin_fees", "currency",
            "id", "name", "notes", "provider_type", "start_date", "status")

    /**
     * Builds the List<AdminFeeDataModel> type at runtime so that Moshi supplies a list adapter
     * that parses each element with AdminFeeDataModel's adapter.
     */
    private val nullableListOfAdminFeeDataModelAdapter:
            JsonAdapter<List<AdminFeeDataModel>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AdminFeeDataModel::class.java),
            emptySet(), "adminFees")

    private val nullableCurrencyDataModelAdapter: JsonAdapter<CurrencyDataModel?> =
            moshi.adapter(CurrencyDataModel::class.java, emptySet(), "currency")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableProviderTypeDataModelAdapter: JsonAdapter<ProviderTypeDataModel?> =
            moshi.adapter(ProviderTypeDataModel::class.java, emptySet(), "providerType")

    /**
     * This is the same String type as nullableStringAdapter and can still return null for a JSON
     * null, which is why fromJson checks its result before assigning status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * The capacity of 36 is the exact length of the built string: 21 for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PanelDataModel").append(')') }

    override fun fromJson(reader: JsonReader): PanelDataModel {
        var adminFees: List<AdminFeeDataModel>? = null
        var currency: CurrencyDataModel? = null
        var id: Int? = null
        var name: String? = null
        var notes: String? = null
        var providerType: ProviderTypeDataModel? = null
        var startDate: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adminFees = nullableListOfAdminFeeDataModelAdapter.fromJson(reader)
                1 -> currency = nullableCurrencyDataModelAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> notes = nullableStringAdapter.fromJson(reader)
                5 -> providerType = nullableProviderTypeDataModelAdapter.fromJson(reader)
                6 -> startDate = nullableStringAdapter.fromJson(reader)
                // A status key with a JSON null value fails here at once, while a status key that
                // is absent is only caught after endObject.
                7 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status is required. For example, {"id": 3} fails with a missing-property error,
        // while {"status": "x"} gives a model with every other field null.
        return PanelDataModel(
            adminFees = adminFees,
            currency = currency,
            id = id,
            name = name,
            notes = notes,
            providerType = providerType,
            startDate = startDate,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PanelDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admin_fees")
        nullableListOfAdminFeeDataModelAdapter.toJson(writer, value_.adminFees)

        writer.name("currency")
        nullableCurrencyDataModelAdapter.toJson(writer, value_.currency)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)

        writer.name("provider_type")
        nullableProviderTypeDataModelAdapter.toJson(writer, value_.providerType)

        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
