/*
 * Builds ClinicsRepositoryImpl instances for Dagger. It keeps one javax.inject Provider for each
 * constructor dependency and resolves all of them on every get() call. The graph obtains the
 * factory through create(), passing the seven providers. It then calls get(), which pulls each
 * dependency and hands them to newInstance in constructor order. Code that already has the objects
 * can call newInstance directly and skip the providers. Whether get() yields a fresh repository or
 * a shared one depends on how the graph scopes this factory, not on the factory itself.
 */
package com.welvizo.insurer.sdk.clinics.data.repository;

import android.content.SharedPreferences;

import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicDataMapper;
import com.welvizo.insurer.sdk.clinics.data.network.ClinicsNetworkService;
import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel;
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicsRepositoryImpl_Factory implements Factory<ClinicsRepositoryImpl> {
  private final Provider<ClinicsNetworkService> clinicsNetworkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ClinicDataMapper> clinicDataMapperProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  /**
   * Supplies the mapper from network operating-hours models to domain operating-hours models. The
   * full generic type is the binding key, so a Mapper with other type arguments would not satisfy
   * it.
   */
  private final Provider<Mapper<OperatingHoursDataModel, OperatingHoursModel>> hoursMapperProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<Moshi> moshiProvider;

  public ClinicsRepositoryImpl_Factory(Provider<ClinicsNetworkService> clinicsNetworkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClinicDataMapper> clinicDataMapperProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<OperatingHoursDataModel, OperatingHoursModel>> hoursMapperProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<Moshi> moshiProvider) {
    this.clinicsNetworkServiceProvider = clinicsNetworkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clinicDataMapperProvider = clinicDataMapperProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.hoursMapperProvider = hoursMapperProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ClinicsRepositoryImpl get() {
    // Each provider is queried on every call, in parameter order. Any provider that is not scoped
    // therefore creates a new dependency for each repository built here.
    return newInstance(clinicsNetworkServiceProvider.get(), sharedPreferencesProvider.get(), clinicDataMapperProvider.get(), commonStorageProvider.get(), hoursMapperProvider.get(), insurerModelProvider.get(), moshiProvider.get());
  }

  public static ClinicsRepositoryImpl_Factory create(
      Provider<ClinicsNetworkService> clinicsNetworkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClinicDataMapper> clinicDataMapperProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<OperatingHoursDataModel, OperatingHoursModel>> hoursMapperProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<Moshi> moshiProvider) {
    return new ClinicsRepositoryImpl_Factory(clinicsNetworkServiceProvider, sharedPreferencesProvider, clinicDataMapperProvider, commonStorageProvider, hoursMapperProvider, insurerModelProvider, moshiProvider);
  }

  /**
   * Argument order must match the ClinicsRepositoryImpl constructor. Every parameter has a
   * distinct type, so a wrong order fails compilation instead of silently swapping values.
   */
  public static ClinicsRepositoryImpl newInstance(ClinicsNetworkService clinicsNetworkService,
      SharedPreferences sharedPreferences, ClinicDataMapper clinicDataMapper,
      CommonStorage commonStorage,
      Mapper<OperatingHoursDataModel, OperatingHoursModel> hoursMapper,
      InsurerModel insurerModel, Moshi moshi) {
    return new ClinicsRepositoryImpl(clinicsNetworkService, sharedPreferences, clinicDataMapper, commonStorage, hoursMapper, insurerModel, moshi);
  }
}
