/*
 * Maps SearchClinicHospitalApiResponse to and from a JSON object whose only recognised key is
 * mobileResponse. The nested object is handed to a SearchClinicHospitalResponse adapter obtained
 * from Moshi. Parsing accepts an empty object, or one with only unknown keys, and gives a wrapper
 * whose mobileResponse is null.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchClinicHospitalApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchClinicHospitalApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobileResponse")

    private val nullableSearchClinicHospitalResponseAdapter:
        JsonAdapter<SearchClinicHospitalResponse?> =
        moshi.adapter(SearchClinicHospitalResponse::class.java, emptySet(), "mobileResponse")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SearchClinicHospitalApiResponse").append(')')
    }

    /**
     * There are no required fields, so a missing key never throws, and a JSON null for
     * mobileResponse gives the same result as an absent key. If the key repeats, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): SearchClinicHospitalApiResponse {
        var mobileResponse: SearchClinicHospitalResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // mobileResponse
                    mobileResponse = nullableSearchClinicHospitalResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SearchClinicHospitalApiResponse(
            mobileResponse = mobileResponse
        )
    }

    /**
     * The mobileResponse name is always emitted. A null payload is written as null or dropped,
     * depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SearchClinicHospitalApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileResponse")
        nullableSearchClinicHospitalResponseAdapter.toJson(writer, value_.mobileResponse)
        writer.endObject()
    }
}
