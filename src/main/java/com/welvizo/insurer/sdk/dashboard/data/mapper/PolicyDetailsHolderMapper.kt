/*
 * Converts a policy-details response into the dashboard domain model by handing each nested list
 * to its own injected mapper. A null list becomes an empty list before mapping, so every list in
 * the result is non-null. Panel details pass through two stages: each entry is mapped to a domain
 * panel, then the whole list goes to a list mapper that builds the dashboard panel menus. App
 * features are filtered and deduplicated only after mapping, and list order is kept throughout.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.insurer.sdk.dashboard.data.model.InsuredMemberMAppFeatureDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileAppMenuConfigurationDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobilePolicyMemberDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.PolicyDetailsHolderDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberOPPlanDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobilePolicyMemberModel
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel
import com.welvizo.lib.core.base.ListMapper
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected mappers; dashboardPanelMapper is the only one that
 * takes a whole list of already-mapped domain models rather than one raw data item.
 */
class PolicyDetailsHolderMapper @Inject constructor(
    private val mobileAppFeatureMapper: Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel>,
    private val appMenuConfigurationMapper: Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel>,
    private val dependantDetailMapper: Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>,
    private val opPlanDetailMapper: Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel>,
    private val dashboardPanelMapper: ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel>,
    private val panelDetailMapper: Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel>,
    private val mobilePolicyMemberMapper: Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel>,
    private val zoneMapper: Mapper<ZoneDataModel, ZoneModel>,
) : Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel> {
    override fun map(input: PolicyDetailsHolderDataModel): PolicyDetailsHolderModel {
        // These mapped panels feed dashboardPanelMapper below, which needs domain panel models, so
        // this step has to happen first.
        val panelDetails = input.mobileMemberPanelDetails.orEmpty()
            .map { panelDetailMapper.map(it) }
        val appFeatures = input.insuredMemberMAppFeatures.orEmpty()
            .map { mobileAppFeatureMapper.map(it) }
        // Keep only available, supported features; first occurrence of each feature wins
        val features = appFeatures.filter {
            // The test runs on mapped models, so the enum value comes from mobileAppFeatureMapper.
            // Because filtering precedes distinctBy, an input of [A unavailable, A available]
            // keeps the available A rather than losing it as a duplicate.
            it.isFeatureAvailable && it.appFeatureEnum != AppFeatureEnum.UNSUPPORTED_FEATURE
        }.distinctBy { it.appFeatureEnum }
        val appMenuConfiguration = input.mobileAppMenuConfigurations.orEmpty()
            .map { appMenuConfigurationMapper.map(it) }
        val dependantDetails = input.mobileDependantDetails.orEmpty()
            .map { dependantDetailMapper.map(it) }
        val opPlanDetails = input.mobileMemberOPPlanDetails.orEmpty()
            .map { opPlanDetailMapper.map(it) }

        return PolicyDetailsHolderModel(
            insuredMemberMAppFeatures = features,
            mobileAppMenuConfigurations = appMenuConfiguration,
            mobileDependantDetails = dependantDetails,
            mobileMemberOPPlanDetails = opPlanDetails,
            mobileDashboardPanelMenus = dashboardPanelMapper.map(panelDetails),
            mobilePolicyMember = mobilePolicyMemberMapper.map(input.mobilePolicyMember),
            zones = input.zones.orEmpty().map { zoneMapper.map(it) },
        )
    }
}
