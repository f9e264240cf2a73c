/*
 * Converts SearchClinicHospitalResponse to and from JSON with the keys customDescription, dataList
 * and statusCode. It reads values into nullable locals while streaming the object. It then
 * requires dataList and statusCode to be present and non-null before building the result. toJson
 * writes all three keys back in one fixed order.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.SimpleClinicDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchClinicHospitalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchClinicHospitalResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is customDescription, 1 is dataList
     * and 2 is statusCode. This differs from the order in ClinicOperatingHoursResponseJsonAdapter,
     * so branches can't be copied across unchanged.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customDescription", "dataList", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customDescription")

    /**
     * Each list element goes through the adapter Moshi supplies for SimpleClinicDataModel, so
     * element-level failures come from that adapter.
     */
    private val listOfSimpleClinicDataModelAdapter:
        JsonAdapter<List<SimpleClinicDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SimpleClinicDataModel::class.java
            ), emptySet(), "dataList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

    override fun toString(): String = StringBuilder(50).append("GeneratedJsonAdapter(")
      .append("SearchClinicHospitalResponse").append(')').toString()

    /**
     * Example: {"statusCode":"OK","dataList":[],"extra":1} sets statusCode through index 2 and
     * dataList through index 1 to an empty list. It skips extra and leaves customDescription null.
     * An empty list is accepted; only a null or absent dataList is rejected.
     */
    override fun fromJson(reader: JsonReader): SearchClinicHospitalResponse {
        var customDescription: String? = null
        var dataList: List<SimpleClinicDataModel>? = null
        var statusCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // customDescription
                    customDescription = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // dataList
                    dataList = listOfSimpleClinicDataModelAdapter.fromJson(reader)
                    // An explicit null fails here with the path of the value; an absent key is
                    // caught only after the loop.
                    if (dataList == null) {
                        throw Util.unexpectedNull("dataList", "dataList", reader)
                    }
                }
                2 -> {
                    // statusCode
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing reader, such as the one reading
        // mobileResponse, continues with the next key.
        reader.endObject()
        return SearchClinicHospitalResponse(
            customDescription = customDescription,
            dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
              reader)
        )
    }

    /**
     * Output key order follows this method, not the options list. A null customDescription is
     * written as null or dropped, depending on the writer's serializeNulls setting, and a null
     * response object is refused.
     */
    override fun toJson(writer: JsonWriter, value_: SearchClinicHospitalResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("dataList")
        listOfSimpleClinicDataModelAdapter.toJson(writer, value_.dataList)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
