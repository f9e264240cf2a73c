/*
 * Builds ECardRepositoryImpl instances for Dagger. The factory holds four providers, and each get
 * call pulls one value from every provider and passes them to the repository constructor in a
 * fixed order. create wraps existing providers into a factory. newInstance lets a caller that
 * already holds the four dependencies build the repository directly, with no providers involved.
 */
package com.welvizo.insurer.sdk.ecard.data.repository;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.ecard.data.network.ECardNetworkService;
import com.welvizo.insurer.sdk.ecard.data.network.model.response.ECardData;
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECardRepositoryImpl_Factory implements Factory<ECardRepositoryImpl> {
  private final Provider<ECardNetworkService> eCardNetworkServiceProvider;

  private final Provider<Mapper<ECardData, ECardDetailModel>> eCardDataMapperProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public ECardRepositoryImpl_Factory(
      Provider<ECardNetworkService> eCardNetworkServiceProvider,
      Provider<Mapper<ECardData, ECardDetailModel>> eCardDataMapperProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.eCardNetworkServiceProvider = eCardNetworkServiceProvider;
    this.eCardDataMapperProvider = eCardDataMapperProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ECardRepositoryImpl get() {
    // Every provider is asked again on each call. Whether the network service, mapper, storage or
    // insurer model is shared or fresh depends on how those providers are scoped, and the factory
    // itself caches nothing.
    return newInstance(eCardNetworkServiceProvider.get(), eCardDataMapperProvider.get(), commonStorageProvider.get(), insurerModelProvider.get());
  }

  public static ECardRepositoryImpl_Factory create(
      Provider<ECardNetworkService> eCardNetworkServiceProvider,
      Provider<Mapper<ECardData, ECardDetailModel>> eCardDataMapperProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<InsurerModel> insurerModelProvider) {
    return new ECardRepositoryImpl_Factory(eCardNetworkServiceProvider, eCardDataMapperProvider, commonStorageProvider, insurerModelProvider);
  }

  public static ECardRepositoryImpl newInstance(ECardNetworkService eCardNetworkService,
      Mapper<ECardData, ECardDetailModel> eCardDataMapper, CommonStorage commonStorage,
      InsurerModel insurerModel) {
    // The argument order must match the ECardRepositoryImpl constructor: network service, the
    // ECardData-to-ECardDetailModel mapper, storage, then insurer model. A new repository is
    // returned on every call.
    return new ECardRepositoryImpl(eCardNetworkService, eCardDataMapper, commonStorage, insurerModel);
  }
}
