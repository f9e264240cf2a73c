/*
 * Supplies ForgotUserRepositoryImpl by combining common storage, a ForgotUserNetworkService and
 * the insurer model taken from three providers. get() reads each provider when called and passes
 * the results to newInstance, which calls the repository constructor; create does the same job as
 * the constructor.
 */
package com.welvizo.insurer.sdk.auth.data;

import com.welvizo.insurer.sdk.auth.data.network.ForgotUserNetworkService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotUserRepositoryImpl_Factory implements Factory<ForgotUserRepositoryImpl> {
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<ForgotUserNetworkService> networkServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a null provider surfaces there
   * as a NullPointerException rather than here.
   */
  public ForgotUserRepositoryImpl_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<ForgotUserNetworkService> networkServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ForgotUserRepositoryImpl get() {
    // Every call yields a fresh repository built from the values the providers return at that
    // time.
    return newInstance(commonStorageProvider.get(), networkServiceProvider.get(), insurerModelProvider.get());
  }

  public static ForgotUserRepositoryImpl_Factory create(
      Provider<CommonStorage> commonStorageProvider,
      Provider<ForgotUserNetworkService> networkServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new ForgotUserRepositoryImpl_Factory(commonStorageProvider, networkServiceProvider, insurerModelProvider);
  }

  public static ForgotUserRepositoryImpl newInstance(CommonStorage commonStorage,
      ForgotUserNetworkService networkService, InsurerModel insurerModel) {
    return new ForgotUserRepositoryImpl(commonStorage, networkService, insurerModel);
  }
}
