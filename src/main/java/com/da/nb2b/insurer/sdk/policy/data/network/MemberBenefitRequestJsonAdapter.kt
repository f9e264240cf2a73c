/*
 * Converts MemberBenefitRequest to and from JSON, passing the nested claimant to the
 * BenefitClaimantDataModel adapter obtained from Moshi. fromJson collects the fields into nullable
 * locals and uses mask0 to track whether the defaulted parameter was supplied. After endObject it
 * calls the primary constructor, or, when plan_benefit_ids was missing, it calls the Kotlin
 * defaults constructor through reflection so that the default list applies. toJson always writes
 * all three keys in declaration order.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberBenefitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberBenefitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claimant_id", "get_all",
        "plan_benefit_ids")

    private val benefitClaimantDataModelAdapter: JsonAdapter<BenefitClaimantDataModel> =
        moshi.adapter(BenefitClaimantDataModel::class.java, emptySet(), "claimantDataModel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "getAll")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "planBenefitIds")

    @Volatile
    private var constructorRef: Constructor<MemberBenefitRequest>? = null

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MemberBenefitRequest").append(')') }

    public override fun fromJson(reader: JsonReader): MemberBenefitRequest {
        var claimantDataModel: BenefitClaimantDataModel? = null
        var getAll: Boolean? = null
        var planBenefitIds: List<String>? = null
        // All bits start set, which means use the default. Bit 2 (value 4) stands for
        // planBenefitIds, the parameter at index 2, and is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> claimantDataModel = benefitClaimantDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimantDataModel", "claimant_id", reader)
                1 -> getAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("getAll",
                        "get_all", reader)
                2 -> {
                    planBenefitIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planBenefitIds", "plan_benefit_ids", reader)
                    // 0xfffffffb is -5, which is -1 with bit 2 cleared: a non-null list was read,
                    // so the default must not be used.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are equal only when plan_benefit_ids was present, so the cast below cannot
        // see null. For example, JSON without that key leaves mask0 at -1 and takes the else
        // branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MemberBenefitRequest(
                claimantDataModel = claimantDataModel ?: throw Util.missingProperty("claimantDataModel", "claimant_id", reader),
                getAll = getAll ?: throw Util.missingProperty("getAll", "get_all", reader),
                planBenefitIds = planBenefitIds as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MemberBenefitRequest> = this.constructorRef ?:
                    MemberBenefitRequest::class.java.getDeclaredConstructor(
                    BenefitClaimantDataModel::class.java,
                    Boolean::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask0 and null fill the Int mask parameter and the marker parameter.
            // With bit 2 set, Kotlin ignores the null planBenefitIds passed here and uses
            // emptyList(). A missing claimant_id or get_all still throws before the call.
            return localConstructor.newInstance(
                claimantDataModel ?: throw Util.missingProperty("claimantDataModel", "claimant_id", reader),
                getAll ?: throw Util.missingProperty("getAll", "get_all", reader),
                planBenefitIds,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MemberBenefitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimant_id")
        benefitClaimantDataModelAdapter.toJson(writer, value_.claimantDataModel)
        writer.name("get_all")
        booleanAdapter.toJson(writer, value_.getAll)
        writer.name("plan_benefit_ids")
        listOfStringAdapter.toJson(writer, value_.planBenefitIds)
        writer.endObject()
    }
}
