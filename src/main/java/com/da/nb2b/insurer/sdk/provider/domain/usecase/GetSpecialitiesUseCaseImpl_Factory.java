/*
 * Creates GetSpecialitiesUseCaseImpl objects backed by a ProviderRepository taken from a
 * javax.inject Provider; get returns a new use case each time it is called.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpecialitiesUseCaseImpl_Factory implements Factory<GetSpecialitiesUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetSpecialitiesUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetSpecialitiesUseCaseImpl get() {
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetSpecialitiesUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetSpecialitiesUseCaseImpl_Factory(providerRepositoryProvider);
  }

  /**
   * Skips the Provider and passes the given repository straight to the constructor; this method
   * performs no null check of its own, so any ProviderRepository value is forwarded as is.
   */
  public static GetSpecialitiesUseCaseImpl newInstance(ProviderRepository providerRepository) {
    return new GetSpecialitiesUseCaseImpl(providerRepository);
  }
}
