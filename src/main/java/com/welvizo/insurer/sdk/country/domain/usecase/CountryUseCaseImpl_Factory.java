/*
 * Dagger factory for CountryUseCaseImpl, built on the CountryRepository interface rather than on a
 * concrete repository. create stores the provider, and each get resolves it and constructs a new
 * use case through newInstance. newInstance can also be called directly by code that already holds
 * a repository.
 */
package com.welvizo.insurer.sdk.country.domain.usecase;

import com.welvizo.insurer.sdk.country.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryUseCaseImpl_Factory implements Factory<CountryUseCaseImpl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountryUseCaseImpl_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountryUseCaseImpl get() {
    return newInstance(countryRepositoryProvider.get());
  }

  public static CountryUseCaseImpl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountryUseCaseImpl_Factory(countryRepositoryProvider);
  }

  public static CountryUseCaseImpl newInstance(CountryRepository countryRepository) {
    return new CountryUseCaseImpl(countryRepository);
  }
}
