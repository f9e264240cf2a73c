/*
 * Creates ClinicsUseCaseImpl objects for Dagger by resolving the ClinicsRepository binding on each
 * get() call and passing it to the use case constructor.
 */
package com.welvizo.insurer.sdk.clinics.domain.usecase;

import com.welvizo.insurer.sdk.clinics.domain.repository.ClinicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicsUseCaseImpl_Factory implements Factory<ClinicsUseCaseImpl> {
  /**
   * The provider is typed to the ClinicsRepository abstraction, so the use case receives whichever
   * implementation the graph binds to that type.
   */
  private final Provider<ClinicsRepository> clinicsRepositoryProvider;

  public ClinicsUseCaseImpl_Factory(Provider<ClinicsRepository> clinicsRepositoryProvider) {
    this.clinicsRepositoryProvider = clinicsRepositoryProvider;
  }

  @Override
  public ClinicsUseCaseImpl get() {
    return newInstance(clinicsRepositoryProvider.get());
  }

  public static ClinicsUseCaseImpl_Factory create(
      Provider<ClinicsRepository> clinicsRepositoryProvider) {
    return new ClinicsUseCaseImpl_Factory(clinicsRepositoryProvider);
  }

  public static ClinicsUseCaseImpl newInstance(ClinicsRepository clinicsRepository) {
    return new ClinicsUseCaseImpl(clinicsRepository);
  }
}
