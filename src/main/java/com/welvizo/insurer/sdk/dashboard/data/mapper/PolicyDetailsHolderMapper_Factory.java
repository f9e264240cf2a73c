/*
 * Supplies PolicyDetailsHolderMapper through Dagger by holding eight providers, one per mapper the
 * holder takes, and resolving all of them each time get() runs. Seven of these convert data-layer
 * models for app features, menu configuration, dependants, OP plan details, panel details, policy
 * members and zones into domain models, while the eighth, a ListMapper, turns panel detail domain
 * models into MenuCollectionModel items. The constructor and create() only store providers, so no
 * mapper is obtained until get() is called.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel;
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel;
import com.welvizo.insurer.sdk.dashboard.data.model.InsuredMemberMAppFeatureDataModel;
import com.welvizo.insurer.sdk.dashboard.data.model.MobileAppMenuConfigurationDataModel;
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel;
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel;
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel;
import com.welvizo.insurer.sdk.dashboard.data.model.MobilePolicyMemberDataModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberOPPlanDetailModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobilePolicyMemberModel;
import com.welvizo.lib.core.base.ListMapper;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDetailsHolderMapper_Factory implements Factory<PolicyDetailsHolderMapper> {
  /**
   * Resolved first in get(); supplies the mapper from InsuredMemberMAppFeatureDataModel to
   * InsuredMemberMAppFeatureModel.
   */
  private final Provider<Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel>> mobileAppFeatureMapperProvider;

  private final Provider<Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel>> appMenuConfigurationMapperProvider;

  private final Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider;

  private final Provider<Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel>> opPlanDetailMapperProvider;

  /**
   * Unlike the other providers this yields a ListMapper that works from domain models,
   * MobileMemberPanelDetailModel to MenuCollectionModel, rather than from a data model.
   */
  private final Provider<ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel>> dashboardPanelMapperProvider;

  /**
   * Produces MobileMemberPanelDetailModel, the same type the ListMapper above accepts as input.
   */
  private final Provider<Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel>> panelDetailMapperProvider;

  private final Provider<Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel>> mobilePolicyMemberMapperProvider;

  /**
   * Zone types come from the clinics package rather than the dashboard package, so this mapper is
   * shared across features by type.
   */
  private final Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory obtains no mappers; the
   * parameter order is the same in create() and newInstance().
   */
  public PolicyDetailsHolderMapper_Factory(Provider<Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel>> mobileAppFeatureMapperProvider,
      Provider<Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel>> appMenuConfigurationMapperProvider,
      Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider,
      Provider<Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel>> opPlanDetailMapperProvider,
      Provider<ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel>> dashboardPanelMapperProvider,
      Provider<Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel>> panelDetailMapperProvider,
      Provider<Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel>> mobilePolicyMemberMapperProvider,
      Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider) {
    this.mobileAppFeatureMapperProvider = mobileAppFeatureMapperProvider;
    this.appMenuConfigurationMapperProvider = appMenuConfigurationMapperProvider;
    this.dependantDetailMapperProvider = dependantDetailMapperProvider;
    this.opPlanDetailMapperProvider = opPlanDetailMapperProvider;
    this.dashboardPanelMapperProvider = dashboardPanelMapperProvider;
    this.panelDetailMapperProvider = panelDetailMapperProvider;
    this.mobilePolicyMemberMapperProvider = mobilePolicyMemberMapperProvider;
    this.zoneMapperProvider = zoneMapperProvider;
  }

  @Override
  public PolicyDetailsHolderMapper get() {
    // Calls get() on every provider in field order and passes the results to newInstance(); each
    // call produces a new PolicyDetailsHolderMapper, while whether the eight mappers are shared
    // between calls depends on how their providers are bound.
    return newInstance(mobileAppFeatureMapperProvider.get(), appMenuConfigurationMapperProvider.get(), dependantDetailMapperProvider.get(), opPlanDetailMapperProvider.get(), dashboardPanelMapperProvider.get(), panelDetailMapperProvider.get(), mobilePolicyMemberMapperProvider.get(), zoneMapperProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, as each factory keeps the
   * providers it was given.
   */
  public static PolicyDetailsHolderMapper_Factory create(Provider<Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel>> mobileAppFeatureMapperProvider,
      Provider<Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel>> appMenuConfigurationMapperProvider,
      Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider,
      Provider<Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel>> opPlanDetailMapperProvider,
      Provider<ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel>> dashboardPanelMapperProvider,
      Provider<Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel>> panelDetailMapperProvider,
      Provider<Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel>> mobilePolicyMemberMapperProvider,
      Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider) {
    return new PolicyDetailsHolderMapper_Factory(mobileAppFeatureMapperProvider, appMenuConfigurationMapperProvider, dependantDetailMapperProvider, opPlanDetailMapperProvider, dashboardPanelMapperProvider, panelDetailMapperProvider, mobilePolicyMemberMapperProvider, zoneMapperProvider);
  }

  /**
   * Passes eight already resolved mappers to the PolicyDetailsHolderMapper constructor without
   * touching any provider; get() reaches the holder through this method after resolving its
   * providers.
   */
  public static PolicyDetailsHolderMapper newInstance(Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel> mobileAppFeatureMapper,
      Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel> appMenuConfigurationMapper,
      Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel> dependantDetailMapper,
      Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel> opPlanDetailMapper,
      ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel> dashboardPanelMapper,
      Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel> panelDetailMapper,
      Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel> mobilePolicyMemberMapper,
      Mapper<ZoneDataModel, ZoneModel> zoneMapper) {
    return new PolicyDetailsHolderMapper(mobileAppFeatureMapper, appMenuConfigurationMapper, dependantDetailMapper, opPlanDetailMapper, dashboardPanelMapper, panelDetailMapper, mobilePolicyMemberMapper, zoneMapper);
  }
}
