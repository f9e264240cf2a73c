/*
 * Supplies DiagnosisHolderDataMapper objects. get obtains a DiagnosisDataMapper from the provider,
 * and newInstance passes it to the constructor. Storing the provider costs nothing until get is
 * called.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisHolderDataMapper_Factory implements Factory<DiagnosisHolderDataMapper> {
  private final Provider<DiagnosisDataMapper> diagnosisMapperProvider;

  public DiagnosisHolderDataMapper_Factory(
      Provider<DiagnosisDataMapper> diagnosisMapperProvider) {
    this.diagnosisMapperProvider = diagnosisMapperProvider;
  }

  @Override
  public DiagnosisHolderDataMapper get() {
    // The provider is queried here rather than in the constructor, so creating this factory never
    // builds a DiagnosisDataMapper. Every get returns a distinct holder mapper.
    return newInstance(diagnosisMapperProvider.get());
  }

  public static DiagnosisHolderDataMapper_Factory create(
      Provider<DiagnosisDataMapper> diagnosisMapperProvider) {
    return new DiagnosisHolderDataMapper_Factory(diagnosisMapperProvider);
  }

  public static DiagnosisHolderDataMapper newInstance(DiagnosisDataMapper diagnosisMapper) {
    return new DiagnosisHolderDataMapper(diagnosisMapper);
  }
}
