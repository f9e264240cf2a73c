/*
 * Supplies ClaimDetailDataMapper objects. get pulls a DiagnosisDataMapper from the stored provider
 * and passes it to newInstance, which runs the constructor; each call yields a new mapper.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimDetailDataMapper_Factory implements Factory<ClaimDetailDataMapper> {
  private final Provider<DiagnosisDataMapper> diagnosisMapperProvider;

  public ClaimDetailDataMapper_Factory(
      Provider<DiagnosisDataMapper> diagnosisMapperProvider) {
    this.diagnosisMapperProvider = diagnosisMapperProvider;
  }

  @Override
  public ClaimDetailDataMapper get() {
    // The diagnosis mapper is fetched at call time, so each new mapper gets whatever the provider
    // returns then, either a shared object or a fresh one.
    return newInstance(diagnosisMapperProvider.get());
  }

  public static ClaimDetailDataMapper_Factory create(
      Provider<DiagnosisDataMapper> diagnosisMapperProvider) {
    return new ClaimDetailDataMapper_Factory(diagnosisMapperProvider);
  }

  public static ClaimDetailDataMapper newInstance(DiagnosisDataMapper diagnosisMapper) {
    return new ClaimDetailDataMapper(diagnosisMapper);
  }
}
