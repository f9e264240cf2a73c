/*
 * Converts ClaimPlanConfigurationResponse to and from a JSON object, handing each field to a
 * per-type adapter taken from the Moshi instance at construction. fromJson matches each key by its
 * index in a fixed options table and skips unknown keys. Only statusCode is required: a JSON null
 * or an absent key throws, while the other three fields accept both. toJson writes the four keys
 * back in a fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ClaimPlanConfigurationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimPlanConfigurationResponse>() {
    /**
     * Index order here must match the when branches in fromJson (0 customDescription, 1 data, 2
     * statusCode, 3 statusDescription); reordering one without the other assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data", "statusCode",
            "statusDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "customDescription")

    private val nullablePlanBenefitClaimFormConfigDataModelAdapter:
            JsonAdapter<PlanBenefitClaimFormConfigDataModel?> =
            moshi.adapter(PlanBenefitClaimFormConfigDataModel::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "statusCode")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter").append('(').append("ClaimPlanConfigurationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ClaimPlanConfigurationResponse {
        var customDescription: String? = null
        var data: PlanBenefitClaimFormConfigDataModel? = null
        // Held as Int? so that a null after the loop means the key never appeared, which keeps a
        // missing field distinct from a real value such as 0.
        var statusCode: Int? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index into options, or -1 for any unlisted key; a
            // repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                1 -> data = nullablePlanBenefitClaimFormConfigDataModelAdapter.fromJson(reader)
                // An explicit JSON null for statusCode is rejected here, whereas the other
                // branches store null as given.
                2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                3 -> statusDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"statusCode":200} builds a response whose three other fields are null, while
        // {} throws missingProperty for statusCode.
        return ClaimPlanConfigurationResponse(
                customDescription = customDescription,
                data = data,
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                statusDescription = statusDescription
        )
    }

    /**
     * A null value throws instead of producing JSON null, so callers with nullable values must
     * wrap the adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimPlanConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out under the same names that options matches, so the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        nullablePlanBenefitClaimFormConfigDataModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
