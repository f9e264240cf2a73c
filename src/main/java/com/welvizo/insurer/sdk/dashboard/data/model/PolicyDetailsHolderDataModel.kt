/*
 * Declares the decoded shape of a member's policy details. Only mobilePolicyMember is required;
 * each list may be null when the server omits or nulls it.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with PolicyDetailsHolderDataModelJsonAdapter for reading and writing.
 */
@JsonClass(generateAdapter = true)
data class PolicyDetailsHolderDataModel(
    val insuredMemberMAppFeatures: List<InsuredMemberMAppFeatureDataModel>?,
    val mobileAppMenuConfigurations: List<MobileAppMenuConfigurationDataModel>?,
    val mobileDependantDetails: List<MobileDependantDetailDataModel>?,
    val mobileMemberOPPlanDetails: List<MobileMemberOPPlanDetailDataModel>?,
    val mobileMemberPanelDetails: List<MobileMemberPanelDetailDataModel>?,
    val mobilePolicyMember: MobilePolicyMemberDataModel,
    val zones: List<ZoneDataModel>?
)
