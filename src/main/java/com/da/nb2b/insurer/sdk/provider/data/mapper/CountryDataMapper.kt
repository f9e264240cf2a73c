package com.da.nb2b.insurer.sdk.provider.data.mapper

import com.da.nb2b.insurer.sdk.provider.data.model.CountryDataModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import javax.inject.Inject

/**
 * Country mapper that maps response data model to domain model.
 */
internal class CountryDataMapper @Inject constructor() {
    /**
     * Null code, name and phone code become empty strings. The id is passed through unchanged.
     */
    fun map(input: CountryDataModel) = CountryModel(
        id = input.id,
        code = input.code ?: "",
        name = input.name ?: "",
        phoneCode = input.phoneCode ?: "",
    )
}
