package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import javax.inject.Inject

/**
 * Implementation of the [GetCountriesUseCase] interface.
 *
 * This class retrieves a list of countries from the [ProviderRepository].
 *
 * @constructor Creates an instance of [GetCountriesUseCaseImpl].
 * @property providerRepository Repository instance used for accessing country data.
 */
class GetCountriesUseCaseImpl @Inject constructor(
    private val providerRepository: ProviderRepository
) : GetCountriesUseCase {
    /**
     * Invokes the use case to retrieve a list of countries.
     *
     * @return A [BaseStateResult] containing either a list of [CountryModel] objects
     * upon success or a [Throwable] in case of failure.
     */
    override suspend operator fun invoke(): BaseStateResult<List<CountryModel>, Throwable> =
        providerRepository.getCountries()
}
