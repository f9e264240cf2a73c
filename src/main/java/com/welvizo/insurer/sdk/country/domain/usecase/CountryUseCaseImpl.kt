/*
 * Use case implementation that hands each country-list request straight to the injected
 * CountryRepository.
 */
package com.welvizo.insurer.sdk.country.domain.usecase

import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.repository.CountryRepository

import javax.inject.Inject

internal class CountryUseCaseImpl @Inject constructor(
    private val countryRepository: CountryRepository
) : CountryUseCase {

    /**
     * Passes the repository's Result through unchanged, with no mapping, caching or error handling
     * added here.
     */
    override suspend fun getCountryList(): Result<List<CountryModel>> {
        return countryRepository.getCountryList()
    }
}
