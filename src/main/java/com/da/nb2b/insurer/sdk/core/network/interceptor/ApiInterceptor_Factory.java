/*
 * Builds ApiInterceptor objects from three providers: local storage, network config and app
 * config. The constructor and create only store the providers. get resolves one value from each
 * provider on every call and passes them to newInstance, which calls the ApiInterceptor
 * constructor. Each get therefore yields a new interceptor.
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigModelProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  public ApiInterceptor_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigModelProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    this.localStorageProvider = localStorageProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
    this.appConfigModelProvider = appConfigModelProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Java evaluates these arguments left to right, so storage is resolved first and app config
    // last. If any provider throws, no interceptor is built.
    return newInstance(localStorageProvider.get(), networkConfigModelProvider.get(), appConfigModelProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigModelProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    return new ApiInterceptor_Factory(localStorageProvider, networkConfigModelProvider, appConfigModelProvider);
  }

  public static ApiInterceptor newInstance(Nb2bLocalStorage localStorage,
      Nb2bNetworkConfig networkConfigModel, Nb2bAppConfigModel appConfigModel) {
    return new ApiInterceptor(localStorage, networkConfigModel, appConfigModel);
  }
}
