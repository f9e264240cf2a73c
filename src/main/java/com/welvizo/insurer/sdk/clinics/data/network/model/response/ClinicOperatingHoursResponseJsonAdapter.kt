/*
 * Converts ClinicOperatingHoursResponse to and from a JSON object with the keys dataList,
 * statusCode and statusDescription. A delegate adapter for each key is fetched once from the Moshi
 * instance when this adapter is built. fromJson streams the object into local nullable variables
 * and then builds the response. toJson writes all three keys in a fixed order.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClinicOperatingHoursResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicOperatingHoursResponse>() {
    /**
     * Key order fixes the indexes that selectName returns: 0 is dataList, 1 is statusCode and 2 is
     * statusDescription. Reordering these strings without changing the when branches in fromJson
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataList", "statusCode",
      "statusDescription")

    /**
     * Resolves the List<OperatingHoursDataModel> adapter once so every parse reuses it; the last
     * argument names the field in any error raised while looking the adapter up.
     */
    private val listOfOperatingHoursDataModelAdapter:
        JsonAdapter<List<OperatingHoursDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OperatingHoursDataModel::class.java),
      emptySet(), "dataList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusDescription")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClinicOperatingHoursResponse").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch just reassigns its local. Required fields are checked twice: an explicit JSON null
     * fails inside the loop, and a key that never appears fails after endObject. Example:
     * {"statusCode":"200"} passes the loop but then fails on the missing dataList.
     */
    override fun fromJson(reader: JsonReader): ClinicOperatingHoursResponse {
        var dataList: List<OperatingHoursDataModel>? = null
        var statusCode: String? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // dataList
                    dataList = listOfOperatingHoursDataModelAdapter.fromJson(reader)
                    // An explicit null is rejected at once, so the error carries the reader path
                    // of that value instead of showing up later as a missing property.
                    if (dataList == null) {
                        throw Util.unexpectedNull("dataList", "dataList", reader)
                    }
                }
                1 -> {
                    // statusCode
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                }
                2 -> {
                    // statusDescription
                    statusDescription = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so unknown keys don't break parsing;
                    // skipping only the name would leave the value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // statusDescription needs no check, because a missing key and a JSON null both leave it
        // null.
        return ClinicOperatingHoursResponse(
            dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
              reader),
            statusDescription = statusDescription
        )
    }

    /**
     * Every key is written. A null statusDescription is written as null or dropped, depending on
     * the writer's serializeNulls setting. A null response object itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: ClinicOperatingHoursResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        listOfOperatingHoursDataModelAdapter.toJson(writer, value_.dataList)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
