/*
 * Converts PolicyDetailsHolderDataModel to and from a JSON object with Moshi. The constructor
 * resolves one child adapter per property, and fromJson and toJson reuse them on every call.
 * fromJson reads keys in any order into local variables and skips unknown keys. After the object
 * closes, it insists that mobilePolicyMember was present and non-null. toJson always writes the
 * seven properties in a fixed order.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PolicyDetailsHolderDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PolicyDetailsHolderDataModel>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "insuredMemberMAppFeatures",
        "mobileAppMenuConfigurations",
        "mobileDependantDetails",
        "mobileMemberOPPlanDetails",
        "mobileMemberPanelDetails",
        "mobilePolicyMember",
        "zones"
    )

    /**
     * Each child adapter is looked up from Moshi once, when the adapter is built. The List type is
     * built with Types.newParameterizedType so Moshi can pick the element adapter despite erasure.
     * Adapters from moshi.adapter are null-safe, so a JSON null decodes to a null list.
     */
    private val nullableListOfInsuredMemberMAppFeatureDataModelAdapter =
        moshi.adapter<List<InsuredMemberMAppFeatureDataModel>?>(
            Types.newParameterizedType(List::class.java, InsuredMemberMAppFeatureDataModel::class.java),
            emptySet(),
            "insuredMemberMAppFeatures"
        )

    private val nullableListOfMobileAppMenuConfigurationDataModelAdapter =
        moshi.adapter<List<MobileAppMenuConfigurationDataModel>?>(
            Types.newParameterizedType(List::class.java, MobileAppMenuConfigurationDataModel::class.java),
            emptySet(),
            "mobileAppMenuConfigurations"
        )

    private val nullableListOfMobileDependantDetailDataModelAdapter =
        moshi.adapter<List<MobileDependantDetailDataModel>?>(
            Types.newParameterizedType(List::class.java, MobileDependantDetailDataModel::class.java),
            emptySet(),
            "mobileDependantDetails"
        )

    private val nullableListOfMobileMemberOPPlanDetailDataModelAdapter =
        moshi.adapter<List<MobileMemberOPPlanDetailDataModel>?>(
            Types.newParameterizedType(List::class.java, MobileMemberOPPlanDetailDataModel::class.java),
            emptySet(),
            "mobileMemberOPPlanDetails"
        )

    private val nullableListOfMobileMemberPanelDetailDataModelAdapter =
        moshi.adapter<List<MobileMemberPanelDetailDataModel>?>(
            Types.newParameterizedType(List::class.java, MobileMemberPanelDetailDataModel::class.java),
            emptySet(),
            "mobileMemberPanelDetails"
        )

    /**
     * This adapter is null-safe as well, so a JSON null comes back as null. Branch 5 of fromJson
     * catches that, since the property is non-null.
     */
    private val mobilePolicyMemberDataModelAdapter: JsonAdapter<MobilePolicyMemberDataModel> =
        moshi.adapter(MobilePolicyMemberDataModel::class.java, emptySet(), "mobilePolicyMember")

    private val nullableListOfZoneDataModelAdapter =
        moshi.adapter<List<ZoneDataModel>?>(
            Types.newParameterizedType(List::class.java, ZoneDataModel::class.java),
            emptySet(),
            "zones"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PolicyDetailsHolderDataModel)"

    /**
     * Expects the reader to be positioned at the start of an object. It consumes exactly that
     * object, including its closing brace.
     */
    override fun fromJson(reader: JsonReader): PolicyDetailsHolderDataModel {
        reader.beginObject()

        // Every local starts as null. Any key absent from the JSON leaves its property null, which
        // is allowed for all but mobilePolicyMember.
        var insuredMemberMAppFeatures: List<InsuredMemberMAppFeatureDataModel>? = null
        var mobileAppMenuConfigurations: List<MobileAppMenuConfigurationDataModel>? = null
        var mobileDependantDetails: List<MobileDependantDetailDataModel>? = null
        var mobileMemberOPPlanDetails: List<MobileMemberOPPlanDetailDataModel>? = null
        var mobileMemberPanelDetails: List<MobileMemberPanelDetailDataModel>? = null
        var mobilePolicyMember: MobilePolicyMemberDataModel? = null
        var zones: List<ZoneDataModel>? = null

        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 when the key is not one of
            // the seven.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one.
                0 -> insuredMemberMAppFeatures = nullableListOfInsuredMemberMAppFeatureDataModelAdapter.fromJson(reader)
                1 -> mobileAppMenuConfigurations = nullableListOfMobileAppMenuConfigurationDataModelAdapter.fromJson(reader)
                2 -> mobileDependantDetails = nullableListOfMobileDependantDetailDataModelAdapter.fromJson(reader)
                3 -> mobileMemberOPPlanDetails = nullableListOfMobileMemberOPPlanDetailDataModelAdapter.fromJson(reader)
                4 -> mobileMemberPanelDetails = nullableListOfMobileMemberPanelDetailDataModelAdapter.fromJson(reader)
                5 -> {
                    mobilePolicyMember = mobilePolicyMemberDataModelAdapter.fromJson(reader)
                    // An explicit "mobilePolicyMember": null is rejected here with a
                    // JsonDataException naming the property.
                    if (mobilePolicyMember == null) {
                        throw Util.unexpectedNull("mobilePolicyMember", "mobilePolicyMember", reader)
                    }
                }
                6 -> zones = nullableListOfZoneDataModelAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // This check is distinct from the one above: it fires when the key never appeared at all.
        // Util.missingProperty reports it as a missing property rather than an unexpected null.
        if (mobilePolicyMember == null) {
            throw Util.missingProperty("mobilePolicyMember", "mobilePolicyMember", reader)
        }

        return PolicyDetailsHolderDataModel(
            insuredMemberMAppFeatures,
            mobileAppMenuConfigurations,
            mobileDependantDetails,
            mobileMemberOPPlanDetails,
            mobileMemberPanelDetails,
            mobilePolicyMember,
            zones
        )
    }

    override fun toJson(writer: JsonWriter, value: PolicyDetailsHolderDataModel?) {
        // The top-level value must be non-null. Callers needing null support wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Nulls are passed to the null-safe child adapters unchanged. Whether a null property
        // appears as null or is dropped depends on the writer's serializeNulls setting.
        writer.name("insuredMemberMAppFeatures")
        nullableListOfInsuredMemberMAppFeatureDataModelAdapter.toJson(writer, value.insuredMemberMAppFeatures)

        writer.name("mobileAppMenuConfigurations")
        nullableListOfMobileAppMenuConfigurationDataModelAdapter.toJson(writer, value.mobileAppMenuConfigurations)

        writer.name("mobileDependantDetails")
        nullableListOfMobileDependantDetailDataModelAdapter.toJson(writer, value.mobileDependantDetails)

        writer.name("mobileMemberOPPlanDetails")
        nullableListOfMobileMemberOPPlanDetailDataModelAdapter.toJson(writer, value.mobileMemberOPPlanDetails)

        writer.name("mobileMemberPanelDetails")
        nullableListOfMobileMemberPanelDetailDataModelAdapter.toJson(writer, value.mobileMemberPanelDetails)

        writer.name("mobilePolicyMember")
        mobilePolicyMemberDataModelAdapter.toJson(writer, value.mobilePolicyMember)

        writer.name("zones")
        nullableListOfZoneDataModelAdapter.toJson(writer, value.zones)

        writer.endObject()
    }
}
