/*
 * Converts a SpecialityApiResponse to and from a JSON object with Moshi. fromJson reads keys into
 * local nullable variables, skips unknown keys, and then builds the response, failing if
 * statusCode or customDescription is absent. toJson writes all four keys in a fixed order. The key
 * order in options must match the numbered branches in fromJson.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialityApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialityApiResponse>() {

    /**
     * selectName returns the position in this list (0 for statusCode through 3 for errorCode), so
     * reordering or inserting names means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
        "customDescription",
        "dataList",
        "errorCode")

    /**
     * A single String adapter serves both statusCode and customDescription.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    private val dataListAdapter: JsonAdapter<List<SpecialityDataModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialityDataModel::class.java),
            emptySet(), "dataList")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read as a Kotlin null
     * instead of failing as a primitive.
     */
    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SpecialityApiResponse").append(')') }

    override fun fromJson(reader: JsonReader): SpecialityApiResponse {
        var statusCode: String? = null
        var customDescription: String? = null
        var dataList: List<SpecialityDataModel>? = null
        var errorCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here, while an absent key
                // fails only after the loop. If a key repeats, the last value wins.
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("statusCode", "statusCode", reader)
                1 -> customDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customDescription", "customDescription", reader)
                // dataList and errorCode accept null and stay null when their keys are absent.
                2 -> dataList = dataListAdapter.fromJson(reader)
                3 -> errorCode = errorCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing statusCode is reported
        // once the whole object has been consumed.
        return SpecialityApiResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
                reader),
            customDescription = customDescription ?: throw
            Util.missingProperty("customDescription", "customDescription", reader),
            dataList = dataList,
            errorCode = errorCode)
    }

    override fun toJson(writer: JsonWriter, value: SpecialityApiResponse?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and all four are written whatever their
        // values.
        writer.name("statusCode")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("customDescription")
        stringAdapter.toJson(writer, value.customDescription)
        writer.name("dataList")
        dataListAdapter.toJson(writer, value.dataList)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
