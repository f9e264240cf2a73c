/*
 * Builds ClaimRepositoryImpl objects for Dagger by drawing each of ten dependencies from its own
 * Provider and handing them to the constructor. create and the public constructor only store the
 * providers. get resolves every provider and passes the values to newInstance. newInstance calls
 * the ClaimRepositoryImpl constructor directly, so code that already holds the dependencies can
 * skip the providers. The factory caches nothing, so each get call constructs a new repository.
 */
package com.da.nb2b.insurer.sdk.claim.data;

import android.content.Context;

import com.da.nb2b.insurer.sdk.claim.data.mapper.ClaimDetailDataMapper;
import com.da.nb2b.insurer.sdk.claim.data.mapper.DiagnosisHolderDataMapper;
import com.da.nb2b.insurer.sdk.claim.data.mapper.ListClaimDataMapper;
import com.da.nb2b.insurer.sdk.claim.data.mapper.LogDataMapper;
import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.upload.data.network.UploadFileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimRepositoryImpl_Factory implements Factory<ClaimRepositoryImpl> {
  /**
   * One provider per constructor argument of ClaimRepositoryImpl. Each is resolved only when get
   * runs, never when the factory is built, so wiring this factory does not create any service,
   * mapper, storage or context object.
   */
  private final Provider<ClaimService> claimServiceProvider;

  private final Provider<UploadFileService> uploadFileServiceProvider;

  private final Provider<DiagnosisHolderDataMapper> diagnosisMapperProvider;

  private final Provider<ListClaimDataMapper> listClaimDataMapperProvider;

  private final Provider<ClaimDetailDataMapper> claimDetailDataMapperProvider;

  private final Provider<LogDataMapper> logDataMapperProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only assigns fields. The parameter order is the same as in create and newInstance, which keeps
   * the three entry points interchangeable for callers.
   */
  public ClaimRepositoryImpl_Factory(Provider<ClaimService> claimServiceProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<DiagnosisHolderDataMapper> diagnosisMapperProvider,
      Provider<ListClaimDataMapper> listClaimDataMapperProvider,
      Provider<ClaimDetailDataMapper> claimDetailDataMapperProvider,
      Provider<LogDataMapper> logDataMapperProvider, Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Context> contextProvider) {
    this.claimServiceProvider = claimServiceProvider;
    this.uploadFileServiceProvider = uploadFileServiceProvider;
    this.diagnosisMapperProvider = diagnosisMapperProvider;
    this.listClaimDataMapperProvider = listClaimDataMapperProvider;
    this.claimDetailDataMapperProvider = claimDetailDataMapperProvider;
    this.logDataMapperProvider = logDataMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClaimRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers run in a fixed order, claim service
    // first and context last. The order must match the ClaimRepositoryImpl constructor's
    // parameters. A provider that returns a shared object passes that same object to every
    // repository built here.
    return newInstance(claimServiceProvider.get(), uploadFileServiceProvider.get(), diagnosisMapperProvider.get(), listClaimDataMapperProvider.get(), claimDetailDataMapperProvider.get(), logDataMapperProvider.get(), localStorageProvider.get(), networkConfigProvider.get(), appConfigModelProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory holds its
   * own set of providers.
   */
  public static ClaimRepositoryImpl_Factory create(Provider<ClaimService> claimServiceProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<DiagnosisHolderDataMapper> diagnosisMapperProvider,
      Provider<ListClaimDataMapper> listClaimDataMapperProvider,
      Provider<ClaimDetailDataMapper> claimDetailDataMapperProvider,
      Provider<LogDataMapper> logDataMapperProvider, Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Context> contextProvider) {
    return new ClaimRepositoryImpl_Factory(claimServiceProvider, uploadFileServiceProvider, diagnosisMapperProvider, listClaimDataMapperProvider, claimDetailDataMapperProvider, logDataMapperProvider, localStorageProvider, networkConfigProvider, appConfigModelProvider, contextProvider);
  }

  /**
   * Constructs the repository from values that are already resolved. get uses it, and any caller
   * holding all ten dependencies can use it without providers.
   */
  public static ClaimRepositoryImpl newInstance(ClaimService claimService,
      UploadFileService uploadFileService, DiagnosisHolderDataMapper diagnosisMapper,
      ListClaimDataMapper listClaimDataMapper, ClaimDetailDataMapper claimDetailDataMapper,
      LogDataMapper logDataMapper, Nb2bLocalStorage localStorage, Nb2bNetworkConfig networkConfig,
      Nb2bAppConfigModel appConfigModel, Context context) {
    return new ClaimRepositoryImpl(claimService, uploadFileService, diagnosisMapper, listClaimDataMapper, claimDetailDataMapper, logDataMapper, localStorage, networkConfig, appConfigModel, context);
  }
}
