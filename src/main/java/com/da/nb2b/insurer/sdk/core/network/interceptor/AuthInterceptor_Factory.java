/*
 * Supplies AuthInterceptor objects by resolving a network config and an app config and passing
 * them through newInstance to the AuthInterceptor constructor. The providers are stored at
 * construction and queried only inside get, once per call, so each call returns a new interceptor.
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Nb2bNetworkConfig> networkConfigModelProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  public AuthInterceptor_Factory(Provider<Nb2bNetworkConfig> networkConfigModelProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    this.networkConfigModelProvider = networkConfigModelProvider;
    this.appConfigModelProvider = appConfigModelProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(networkConfigModelProvider.get(), appConfigModelProvider.get());
  }

  /**
   * Static equivalent of the constructor that gives callers a factory without using new. It stores
   * the providers as given and does not check them.
   */
  public static AuthInterceptor_Factory create(
      Provider<Nb2bNetworkConfig> networkConfigModelProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    return new AuthInterceptor_Factory(networkConfigModelProvider, appConfigModelProvider);
  }

  public static AuthInterceptor newInstance(Nb2bNetworkConfig networkConfigModel,
      Nb2bAppConfigModel appConfigModel) {
    return new AuthInterceptor(networkConfigModel, appConfigModel);
  }
}
