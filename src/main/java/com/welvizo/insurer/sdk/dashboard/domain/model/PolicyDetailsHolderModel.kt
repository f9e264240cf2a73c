/*
 * Bundles the dashboard's policy details: feature, menu, dependant, plan, panel-menu and zone
 * lists plus one member record, with zones reused from the clinics domain.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel

/**
 * As a data class, equals and hashCode compare all seven properties, with lists compared element
 * by element.
 */
data class PolicyDetailsHolderModel(
    val insuredMemberMAppFeatures: List<InsuredMemberMAppFeatureModel>,
    val mobileAppMenuConfigurations: List<MobileAppMenuConfigurationModel>,
    val mobileDependantDetails: List<MobileDependantDetailModel>,
    val mobileMemberOPPlanDetails: List<MobileMemberOPPlanDetailModel>,
    val mobileDashboardPanelMenus: List<MenuCollectionModel>,
    val mobilePolicyMember: MobilePolicyMemberModel,
    val zones: List<ZoneModel>
)
