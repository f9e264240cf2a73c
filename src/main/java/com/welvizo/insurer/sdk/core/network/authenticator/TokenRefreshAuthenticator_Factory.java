/*
 * Builds TokenRefreshAuthenticator instances for Dagger from three providers: common storage, the
 * token refresh service and the insurer model. The graph calls create once with the providers and
 * then calls get whenever an authenticator is needed. Each get resolves every provider afresh and
 * passes the results to newInstance. No instance is cached here, so every get yields a new
 * authenticator.
 */
package com.welvizo.insurer.sdk.core.network.authenticator;

import com.welvizo.insurer.sdk.core.network.TokenRefreshService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshAuthenticator_Factory implements Factory<TokenRefreshAuthenticator> {
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public TokenRefreshAuthenticator_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public TokenRefreshAuthenticator get() {
    // The providers are resolved left to right in constructor argument order, and this happens
    // again on each call.
    return newInstance(commonStorageProvider.get(), tokenRefreshServiceProvider.get(), insurerModelProvider.get());
  }

  public static TokenRefreshAuthenticator_Factory create(
      Provider<CommonStorage> commonStorageProvider,
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new TokenRefreshAuthenticator_Factory(commonStorageProvider, tokenRefreshServiceProvider, insurerModelProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside the factory can build an
   * authenticator without any providers.
   */
  public static TokenRefreshAuthenticator newInstance(CommonStorage commonStorage,
      TokenRefreshService tokenRefreshService, InsurerModel insurerModel) {
    return new TokenRefreshAuthenticator(commonStorage, tokenRefreshService, insurerModel);
  }
}
