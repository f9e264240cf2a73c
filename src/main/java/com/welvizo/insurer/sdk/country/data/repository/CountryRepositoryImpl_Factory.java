/*
 * Dagger factory for CountryRepositoryImpl, combining the country network service, the insurer
 * model and a mapper from CountryDataModel to CountryModel. create stores the three providers, and
 * each get resolves them in that order. It then delegates to newInstance, giving a new repository
 * per call. The mapper is typed only by its Mapper interface, so whatever binding the graph
 * supplies for that pair of types is the one used.
 */
package com.welvizo.insurer.sdk.country.data.repository;

import com.welvizo.insurer.sdk.country.data.model.CountryDataModel;
import com.welvizo.insurer.sdk.country.data.network.CountryService;
import com.welvizo.insurer.sdk.country.domain.model.CountryModel;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CountryService> countryServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * This generic provider type must match the graph's binding exactly; a Mapper bound under
   * different type arguments would not satisfy it.
   */
  private final Provider<Mapper<CountryDataModel, CountryModel>> countryMapperProvider;

  public CountryRepositoryImpl_Factory(Provider<CountryService> countryServiceProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<CountryDataModel, CountryModel>> countryMapperProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(countryServiceProvider.get(), insurerModelProvider.get(), countryMapperProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<CountryService> countryServiceProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<CountryDataModel, CountryModel>> countryMapperProvider) {
    return new CountryRepositoryImpl_Factory(countryServiceProvider, insurerModelProvider, countryMapperProvider);
  }

  public static CountryRepositoryImpl newInstance(CountryService countryService,
      InsurerModel insurerModel, Mapper<CountryDataModel, CountryModel> countryMapper) {
    return new CountryRepositoryImpl(countryService, insurerModel, countryMapper);
  }
}
