/*
 * Tells Dagger which concrete class to supply whenever the country mapper, repository or use case
 * interface is requested, so the classes that use them depend only on these abstractions.
 */
package com.welvizo.insurer.sdk.country.deps

import com.welvizo.insurer.sdk.country.data.mapper.CountryMapper
import com.welvizo.insurer.sdk.country.data.model.CountryDataModel
import com.welvizo.insurer.sdk.country.data.repository.CountryRepositoryImpl
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.repository.CountryRepository
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class CountryBindingModule {
    /**
     * Anyone asking for a Mapper from CountryDataModel to CountryModel receives the injected
     * CountryMapper.
     */
    @Binds
    abstract fun bindCountryDataMapper(countryMapper: CountryMapper): Mapper<CountryDataModel, CountryModel>

    @Binds
    abstract fun bindCountryRepository(countryRepositoryImpl: CountryRepositoryImpl): CountryRepository

    /**
     * CountryUseCaseImpl itself needs a CountryRepository, which the binding above supplies.
     */
    @Binds
    abstract fun bindCountryUseCase(useCaseImpl: CountryUseCaseImpl): CountryUseCase

}
