/*
 * Converts a country record read from JSON into the domain country model. It copies the shared
 * fields unchanged and pre-selects the entry whose country code equals the default.
 */
package com.welvizo.insurer.sdk.country.data.mapper

import com.welvizo.insurer.sdk.country.data.model.CountryDataModel
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

class CountryMapper @Inject constructor() : Mapper<CountryDataModel, CountryModel> {
    override fun map(input: CountryDataModel): CountryModel = with(input) {
        // Drops rowId and sortOrder. isChecked needs an exact string match, so "65" or " +65" is
        // never checked.
        CountryModel(
            countryCode = countryCode,
            countryName = countryName,
            id = id,
            mobileNoMaxLength = mobileNoMaxLength,
            mobileNoMinLength = mobileNoMinLength,
            supportSMS = supportSMS,
            isChecked = (countryCode == DEFAULT_COUNTRY),
        )
    }

    companion object {
        /**
         * map compares countryCode to this exact string. Every record carrying it starts checked,
         * including duplicates, and all others start unchecked.
         */
        private const val DEFAULT_COUNTRY = "+65"
    }
}
