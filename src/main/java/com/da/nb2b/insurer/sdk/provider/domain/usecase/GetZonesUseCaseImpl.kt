package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.provider.domain.model.ZoneModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import javax.inject.Inject

/**
 * Implementation of the [GetZonesUseCase] interface.
 *
 * This class is responsible for retrieving a list of zones for a specific country through the
 * [ProviderRepository]. It uses the [Nb2bLocalStorage] to determine the user's selected country
 * code and delegates the data retrieval to the repository.
 *
 * @constructor Creates an instance of [GetZonesUseCaseImpl].
 * @property providerRepository Repository used to fetch zones by country code.
 * @property localStorage Local storage used to retrieve the user's selected country code.
 */
class GetZonesUseCaseImpl @Inject constructor(
    private val providerRepository: ProviderRepository,
    private val localStorage: Nb2bLocalStorage
) : GetZonesUseCase {
    /**
     * Invokes the use case to retrieve a list of zones based on the user's selected country.
     *
     * @return A [BaseStateResult] containing either a successful result
     * with a list of [ZoneModel] or a failure with a [Throwable] on error.
     */
    override suspend operator fun invoke(): BaseStateResult<List<ZoneModel>, Throwable> =
        providerRepository.getZonesByCountry(localStorage.getUserHolderModel().selectCountryCode)
}
