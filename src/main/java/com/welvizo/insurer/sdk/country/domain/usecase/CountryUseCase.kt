/*
 * Domain entry point for fetching countries, returning the same Result type as the repository.
 */
package com.welvizo.insurer.sdk.country.domain.usecase

import com.welvizo.insurer.sdk.country.domain.model.CountryModel

interface CountryUseCase{
     suspend fun getCountryList(): Result<List<CountryModel>>
}
