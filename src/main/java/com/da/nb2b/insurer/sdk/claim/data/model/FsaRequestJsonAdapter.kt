/*
 * Converts FsaRequest to and from JSON, using one Moshi delegate adapter per field type that is
 * looked up once when the adapter is built. fromJson reads the keys in any order into nullable
 * locals. It builds the object only after the closing brace, so a required key that is explicitly
 * null, or missing, fails with a JsonDataException naming both the Kotlin and the JSON name.
 * toJson writes the four keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FsaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsaRequest>() {
    /**
     * selectName returns the index of a key in this list, and indices 0 to 3 match the when
     * branches in fromJson, so reordering these strings would send values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "claimant_id",
        "from_date",
        "get_all",
        "plan_benefit_ids"
    )

    private val claimantIdAdapter = moshi.adapter<ClaimantId>(ClaimantId::class.java, emptySet(), "claimantId")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fromDate")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "getAll")

    /**
     * Elements are typed Any, so Moshi decodes them as generic JSON values, with numbers read as
     * Double.
     */
    private val listOfAnyAdapter = moshi.adapter<List<Any>>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "planBenefitIds"
    )

    override fun fromJson(reader: JsonReader): FsaRequest {
        var claimantId: ClaimantId? = null
        var fromDate: String? = null
        var getAll: Boolean? = null
        var planBenefitIds: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> claimantId = claimantIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "claimantId",
                    "claimant_id",
                    reader
                )

                // from_date may be absent or null, and both cases leave fromDate null without an
                // error.
                1 -> fromDate = nullableStringAdapter.fromJson(reader)

                2 -> getAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "getAll",
                    "get_all",
                    reader
                )

                3 -> planBenefitIds = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "planBenefitIds",
                    "plan_benefit_ids",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-property checks run only after the whole object is consumed, in argument
        // order; for example, {"get_all":true} throws for claimant_id first.
        val result = FsaRequest(
            claimantId = claimantId ?: throw Util.missingProperty("claimantId", "claimant_id", reader),
            fromDate = fromDate,
            getAll = getAll ?: throw Util.missingProperty("getAll", "get_all", reader),
            planBenefitIds = planBenefitIds ?: throw Util.missingProperty("planBenefitIds", "plan_benefit_ids", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: FsaRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("claimant_id")
        claimantIdAdapter.toJson(writer, value.claimantId)

        writer.name("from_date")
        nullableStringAdapter.toJson(writer, value.fromDate)

        writer.name("get_all")
        booleanAdapter.toJson(writer, value.getAll)

        writer.name("plan_benefit_ids")
        listOfAnyAdapter.toJson(writer, value.planBenefitIds)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FsaRequest)"
}
