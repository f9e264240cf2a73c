/*
 * Converts between JSON and CountryListResponse with Moshi, reading the three known keys in any
 * order and writing them in a fixed order. Each field gets its own delegate adapter, built once
 * from the Moshi instance. fromJson gathers values into nullable locals and checks the required
 * ones only after the object closes. An explicit JSON null for dataList or statusCode fails at
 * that key, while a missing key fails at construction.
 */
package com.welvizo.insurer.sdk.country.data.model.response

import com.welvizo.insurer.sdk.country.data.model.CountryDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryListResponse>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 is customDescription, 1 is dataList,
     * 2 is statusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription",
            "dataList", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customDescription")

    private val listOfCountryDataModelAdapter: JsonAdapter<List<CountryDataModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryDataModel::class.java),
            emptySet(), "dataList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "statusCode")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CountryListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryListResponse {
        var customDescription: String? = null
        var dataList: List<CountryDataModel>? = null
        var statusCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options give -1 and are skipped; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                1 -> dataList = listOfCountryDataModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dataList", "dataList", reader)
                2 -> statusCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("statusCode", "statusCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // customDescription may stay null, so {"dataList":[],"statusCode":"200"} builds a
        // response, while leaving out statusCode throws here.
        return CountryListResponse(
                customDescription = customDescription,
                dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader),
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryListResponse?) {
        // A null response is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // customDescription is always named; when it is null, the writer's serializeNulls setting
        // decides whether the key appears.
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value.customDescription)
        writer.name("dataList")
        listOfCountryDataModelAdapter.toJson(writer, value.dataList)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }
}
