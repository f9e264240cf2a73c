/*
 * Builds ClaimRepositoryImpl objects for Dagger from four providers: the claim network service,
 * common storage, a ClaimMapperHolder and the insurer model. The constructor and create() only
 * store the providers. get() resolves each provider once per call, in the order listed, and passes
 * the results to newInstance, which invokes the repository constructor.
 */
package com.welvizo.insurer.sdk.claim.data;

import com.welvizo.insurer.sdk.claim.data.mapper.ClaimMapperHolder;
import com.welvizo.insurer.sdk.claim.data.network.ClaimNetworkService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimRepositoryImpl_Factory implements Factory<ClaimRepositoryImpl> {
  private final Provider<ClaimNetworkService> claimServiceProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<ClaimMapperHolder> claimMapperHolderProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public ClaimRepositoryImpl_Factory(Provider<ClaimNetworkService> claimServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<ClaimMapperHolder> claimMapperHolderProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.claimServiceProvider = claimServiceProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.claimMapperHolderProvider = claimMapperHolderProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ClaimRepositoryImpl get() {
    // Each get() creates a new repository and asks every provider again. The mapper holder is
    // therefore rebuilt as well, unless its provider reuses one instance.
    return newInstance(claimServiceProvider.get(), commonStorageProvider.get(), claimMapperHolderProvider.get(), insurerModelProvider.get());
  }

  public static ClaimRepositoryImpl_Factory create(
      Provider<ClaimNetworkService> claimServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<ClaimMapperHolder> claimMapperHolderProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new ClaimRepositoryImpl_Factory(claimServiceProvider, commonStorageProvider, claimMapperHolderProvider, insurerModelProvider);
  }

  /**
   * Parameter order mirrors the ClaimRepositoryImpl constructor. The network service comes first
   * and storage second, which is the reverse of the benefit repository factory, where storage
   * comes first.
   */
  public static ClaimRepositoryImpl newInstance(ClaimNetworkService claimService,
      CommonStorage commonStorage, ClaimMapperHolder claimMapperHolder,
      InsurerModel insurerModel) {
    return new ClaimRepositoryImpl(claimService, commonStorage, claimMapperHolder, insurerModel);
  }
}
