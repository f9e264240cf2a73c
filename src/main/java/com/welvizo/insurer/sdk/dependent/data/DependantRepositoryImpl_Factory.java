/*
 * Builds DependantRepositoryImpl objects from six providers. The public constructor and create()
 * only store the providers, so nothing is resolved until get() runs. Each get() then resolves all
 * six providers and forwards the results to newInstance, which passes them positionally to the
 * repository constructor. Every get() returns a new repository. Whether the storage, service,
 * insurer model or mappers are shared between repositories depends on their own providers.
 */
package com.welvizo.insurer.sdk.dependent.data;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel;
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel;
import com.welvizo.insurer.sdk.dependent.data.model.DependantLoginDataModel;
import com.welvizo.insurer.sdk.dependent.data.model.DependentItemDataModel;
import com.welvizo.insurer.sdk.dependent.data.network.DependantService;
import com.welvizo.insurer.sdk.dependent.domain.model.DependantLoginModel;
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependantRepositoryImpl_Factory implements Factory<DependantRepositoryImpl> {
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<DependantService> dependantServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * The three mapper providers share the Mapper interface and differ only in type arguments. Those
   * generics keep an item mapper from being passed where a login or detail mapper is expected.
   */
  private final Provider<Mapper<DependentItemDataModel, DependentItemModel>> dependantItemMapperProvider;

  private final Provider<Mapper<DependantLoginDataModel, DependantLoginModel>> dependantLoginMapperProvider;

  private final Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider;

  public DependantRepositoryImpl_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<DependantService> dependantServiceProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<DependentItemDataModel, DependentItemModel>> dependantItemMapperProvider,
      Provider<Mapper<DependantLoginDataModel, DependantLoginModel>> dependantLoginMapperProvider,
      Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.dependantServiceProvider = dependantServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.dependantItemMapperProvider = dependantItemMapperProvider;
    this.dependantLoginMapperProvider = dependantLoginMapperProvider;
    this.dependantDetailMapperProvider = dependantDetailMapperProvider;
  }

  @Override
  public DependantRepositoryImpl get() {
    // Providers are queried left to right in the same order as the constructor parameters. If a
    // provider throws, construction stops before the repository exists. No value resolved by an
    // earlier call is cached in this factory.
    return newInstance(commonStorageProvider.get(), dependantServiceProvider.get(), insurerModelProvider.get(), dependantItemMapperProvider.get(), dependantLoginMapperProvider.get(), dependantDetailMapperProvider.get());
  }

  public static DependantRepositoryImpl_Factory create(
      Provider<CommonStorage> commonStorageProvider,
      Provider<DependantService> dependantServiceProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<DependentItemDataModel, DependentItemModel>> dependantItemMapperProvider,
      Provider<Mapper<DependantLoginDataModel, DependantLoginModel>> dependantLoginMapperProvider,
      Provider<Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>> dependantDetailMapperProvider) {
    return new DependantRepositoryImpl_Factory(commonStorageProvider, dependantServiceProvider, insurerModelProvider, dependantItemMapperProvider, dependantLoginMapperProvider, dependantDetailMapperProvider);
  }

  /**
   * Static entry point for callers that already hold the six dependencies and can build a
   * repository without wrapping them in providers. Argument order must stay aligned with the
   * DependantRepositoryImpl constructor.
   */
  public static DependantRepositoryImpl newInstance(CommonStorage commonStorage,
      DependantService dependantService, InsurerModel insurerModel,
      Mapper<DependentItemDataModel, DependentItemModel> dependantItemMapper,
      Mapper<DependantLoginDataModel, DependantLoginModel> dependantLoginMapper,
      Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel> dependantDetailMapper) {
    return new DependantRepositoryImpl(commonStorage, dependantService, insurerModel, dependantItemMapper, dependantLoginMapper, dependantDetailMapper);
  }
}
