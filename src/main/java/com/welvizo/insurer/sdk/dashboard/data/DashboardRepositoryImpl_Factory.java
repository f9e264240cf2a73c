/*
 * Builds DashboardRepositoryImpl instances for Dagger from four dependencies: the dashboard
 * network service, common storage, a mapper from PolicyDetailsHolderDataModel to
 * PolicyDetailsHolderModel, and the insurer model. create captures the providers unresolved. Each
 * get resolves all four in constructor order and returns a new repository via newInstance. Other
 * factories use the same kinds of storage and insurer model providers, so any sharing of those
 * objects between repositories comes from how the graph scopes them, not from this class.
 */
package com.welvizo.insurer.sdk.dashboard.data;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.dashboard.data.model.PolicyDetailsHolderDataModel;
import com.welvizo.insurer.sdk.dashboard.data.network.DashboardService;
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  /**
   * This is bound by interface and type arguments, so the graph must provide a Mapper for exactly
   * this data-to-domain pair.
   */
  private final Provider<Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel>> policyDetailHolderMapperProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public DashboardRepositoryImpl_Factory(Provider<DashboardService> dashboardServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel>> policyDetailHolderMapperProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.policyDetailHolderMapperProvider = policyDetailHolderMapperProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // The providers are resolved in argument order; if one throws, construction stops before the
    // later ones are resolved.
    return newInstance(dashboardServiceProvider.get(), commonStorageProvider.get(), policyDetailHolderMapperProvider.get(), insurerModelProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(
      Provider<DashboardService> dashboardServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel>> policyDetailHolderMapperProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new DashboardRepositoryImpl_Factory(dashboardServiceProvider, commonStorageProvider, policyDetailHolderMapperProvider, insurerModelProvider);
  }

  public static DashboardRepositoryImpl newInstance(DashboardService dashboardService,
      CommonStorage commonStorage,
      Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel> policyDetailHolderMapper,
      InsurerModel insurerModel) {
    return new DashboardRepositoryImpl(dashboardService, commonStorage, policyDetailHolderMapper, insurerModel);
  }
}
