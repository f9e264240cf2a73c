/*
 * Returns the country list wrapped in Result, so callers read success or failure from one value.
 */
package com.welvizo.insurer.sdk.country.domain.repository

import com.welvizo.insurer.sdk.country.domain.model.CountryModel

interface CountryRepository {
   suspend fun getCountryList(): Result<List<CountryModel>>
}
