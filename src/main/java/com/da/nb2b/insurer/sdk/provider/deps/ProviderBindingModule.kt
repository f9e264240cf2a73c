/*
 * Tells Dagger which implementation to inject for each provider use-case interface. Every method
 * is an abstract @Binds, so no factory code is written here. Dagger reads the parameter type as
 * the implementation and the return type as the interface it satisfies. Consumers inject only the
 * interfaces, so swapping an implementation means changing only its binding here.
 */
package com.da.nb2b.insurer.sdk.provider.deps

import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetBankListUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetClinicLocationsUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetSpecialitiesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetSpecialitiesUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetZonesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetZonesUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.SearchLocationsUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.StoreProviderTypesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.StoreProviderTypesUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.impl.GetBankListUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.impl.GetClinicLocationsUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.impl.GetCurrenciesUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.impl.GetLocationsUseCaseImpl
import com.da.nb2b.insurer.sdk.provider.domain.usecase.impl.SearchLocationsUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ProviderBindingModule {

    @Binds
    abstract fun bindStoreProviderTypesUseCase(useCaseImpl: StoreProviderTypesUseCaseImpl): StoreProviderTypesUseCase

    @Binds
    abstract fun bindGetZonesUseCase(useCaseImpl: GetZonesUseCaseImpl): GetZonesUseCase

    @Binds
    abstract fun bindGetCountriesUseCase(useCaseImpl: GetCountriesUseCaseImpl): GetCountriesUseCase

    @Binds
    abstract fun bindGetSpecialitiesUseCase(useCaseImpl: GetSpecialitiesUseCaseImpl): GetSpecialitiesUseCase

    @Binds
    abstract fun bindGetCurrenciesUseCase(useCaseImpl: GetCurrenciesUseCaseImpl): GetCurrenciesUseCase

    /**
     * Dagger ignores method names, so this binding still serves GetBankListUseCase. A second
     * binding for the same interface would be a duplicate-binding error.
     */
    @Binds
    abstract fun bind(useCaseImpl: GetBankListUseCaseImpl): GetBankListUseCase

    @Binds
    abstract fun bindGetClinicLocationsUseCase(useCaseImpl: GetClinicLocationsUseCaseImpl): GetClinicLocationsUseCase

    @Binds
    abstract fun bindGetLocationsUseCase(useCaseImpl: GetLocationsUseCaseImpl): GetLocationsUseCase

    @Binds
    abstract fun bindSearchLocationsUseCase(useCaseImpl: SearchLocationsUseCaseImpl): SearchLocationsUseCase
}
