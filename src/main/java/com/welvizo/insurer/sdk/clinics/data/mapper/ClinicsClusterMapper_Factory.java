/*
 * Builds ClinicsClusterMapper instances for Dagger, each wired with a mapper from ClinicDataModel
 * to ClinicModel that is resolved from the injected provider at get time. create wraps a provider
 * in a new factory, and newInstance constructs the cluster mapper directly from an already
 * resolved clinic mapper.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel;
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicsClusterMapper_Factory implements Factory<ClinicsClusterMapper> {
  private final Provider<Mapper<ClinicDataModel, ClinicModel>> clinicMapperProvider;

  public ClinicsClusterMapper_Factory(
      Provider<Mapper<ClinicDataModel, ClinicModel>> clinicMapperProvider) {
    this.clinicMapperProvider = clinicMapperProvider;
  }

  @Override
  public ClinicsClusterMapper get() {
    // Resolving at get time rather than in the constructor leaves the provider's scoping in charge
    // of whether clinic mapper instances are reused.
    return newInstance(clinicMapperProvider.get());
  }

  public static ClinicsClusterMapper_Factory create(
      Provider<Mapper<ClinicDataModel, ClinicModel>> clinicMapperProvider) {
    return new ClinicsClusterMapper_Factory(clinicMapperProvider);
  }

  public static ClinicsClusterMapper newInstance(
      Mapper<ClinicDataModel, ClinicModel> clinicMapper) {
    return new ClinicsClusterMapper(clinicMapper);
  }
}
