/*
 * Converts ClaimDetailDataHolderV2 to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per property from the given Moshi instance, and fromJson and toJson reuse these
 * on every call. Reading matches each key against a fixed options table, hands the value to the
 * matching delegate and builds the holder once the object closes. Writing emits the five names in
 * a fixed order. Since all properties are optional, reading never fails because a key is missing.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimNotificationDataModel
import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClaimDetailDataHolderV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDetailDataHolderV2>() {

    /**
     * Key order matters: selectName returns the position in this list, so the indices in
     * fromJson's when branches must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimDetails",
        "isInpatientOldValue",
        "notifications",
        "planBenefitClaimFormConfig",
        "serviceTypes")

    /**
     * The last argument is the property name Moshi puts in error messages raised by this delegate.
     */
    private val nullableClaimDetailDataModelV2Adapter: JsonAdapter<ClaimDetailDataModelV2?> =
            moshi.adapter<ClaimDetailDataModelV2?>(ClaimDetailDataModelV2::class.java, emptySet(),
            "claimDetails")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null rather than
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isInpatientOldValue")

    /**
     * newParameterizedType builds the List<ClaimNotificationDataModel> type, so Moshi supplies a
     * list adapter that reads each element with the element type's adapter.
     */
    private val nullableListOfClaimNotificationDataModelAdapter:
            JsonAdapter<List<ClaimNotificationDataModel>?> =
            moshi.adapter<List<ClaimNotificationDataModel>?>(Types.newParameterizedType(List::class.java,
            ClaimNotificationDataModel::class.java), emptySet(), "notifications")

    private val nullablePlanBenefitClaimFormConfigDataModelAdapter:
            JsonAdapter<PlanBenefitClaimFormConfigDataModel?> =
            moshi.adapter<PlanBenefitClaimFormConfigDataModel?>(PlanBenefitClaimFormConfigDataModel::class.java,
            emptySet(), "planBenefitClaimFormConfig")

    private val nullableListOfServiceTypeDataModelAdapter:
            JsonAdapter<List<ServiceTypeDataModel>?> =
            moshi.adapter<List<ServiceTypeDataModel>?>(Types.newParameterizedType(List::class.java,
            ServiceTypeDataModel::class.java), emptySet(), "serviceTypes")

    /**
     * Capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClaimDetailDataHolderV2").append(')') }

    override fun fromJson(reader: JsonReader): ClaimDetailDataHolderV2 {
        var claimDetails: ClaimDetailDataModelV2? = null
        var isInpatientOldValue: Boolean? = null
        var notifications: List<ClaimNotificationDataModel>? = null
        var planBenefitClaimFormConfig: PlanBenefitClaimFormConfigDataModel? = null
        var serviceTypes: List<ServiceTypeDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key that never
            // appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> claimDetails = nullableClaimDetailDataModelV2Adapter.fromJson(reader)
                1 -> isInpatientOldValue = nullableBooleanAdapter.fromJson(reader)
                2 -> notifications = nullableListOfClaimNotificationDataModelAdapter.fromJson(reader)
                3 -> planBenefitClaimFormConfig =
                        nullablePlanBenefitClaimFormConfigDataModelAdapter.fromJson(reader)
                4 -> serviceTypes = nullableListOfServiceTypeDataModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimDetailDataHolderV2(
                claimDetails = claimDetails,
                isInpatientOldValue = isInpatientOldValue,
                notifications = notifications,
                planBenefitClaimFormConfig = planBenefitClaimFormConfig,
                serviceTypes = serviceTypes
        )
    }

    /**
     * Nullable properties reach the writer as nulls, and the writer's serializeNulls setting
     * decides whether their names appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimDetailDataHolderV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimDetails")
        nullableClaimDetailDataModelV2Adapter.toJson(writer, value_.claimDetails)
        writer.name("isInpatientOldValue")
        nullableBooleanAdapter.toJson(writer, value_.isInpatientOldValue)
        writer.name("notifications")
        nullableListOfClaimNotificationDataModelAdapter.toJson(writer, value_.notifications)
        writer.name("planBenefitClaimFormConfig")
        nullablePlanBenefitClaimFormConfigDataModelAdapter.toJson(writer,
                value_.planBenefitClaimFormConfig)
        writer.name("serviceTypes")
        nullableListOfServiceTypeDataModelAdapter.toJson(writer, value_.serviceTypes)
        writer.endObject()
    }
}
