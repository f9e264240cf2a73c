/*
 * Supplies Nb2bTokenRefreshAuthenticator objects, each built from a local storage and an
 * IamNetworkService drawn from the two stored providers. get resolves both on every call and
 * delegates to newInstance. Each call yields a separate authenticator that holds whatever storage
 * and service instances the providers return.
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Nb2bTokenRefreshAuthenticator_Factory implements Factory<Nb2bTokenRefreshAuthenticator> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<IamNetworkService> tokenRefreshServiceProvider;

  public Nb2bTokenRefreshAuthenticator_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<IamNetworkService> tokenRefreshServiceProvider) {
    this.localStorageProvider = localStorageProvider;
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
  }

  @Override
  public Nb2bTokenRefreshAuthenticator get() {
    // Local storage is resolved before the service. If either provider throws, no authenticator is
    // created.
    return newInstance(localStorageProvider.get(), tokenRefreshServiceProvider.get());
  }

  public static Nb2bTokenRefreshAuthenticator_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<IamNetworkService> tokenRefreshServiceProvider) {
    return new Nb2bTokenRefreshAuthenticator_Factory(localStorageProvider, tokenRefreshServiceProvider);
  }

  public static Nb2bTokenRefreshAuthenticator newInstance(Nb2bLocalStorage localStorage,
      IamNetworkService tokenRefreshService) {
    return new Nb2bTokenRefreshAuthenticator(localStorage, tokenRefreshService);
  }
}
