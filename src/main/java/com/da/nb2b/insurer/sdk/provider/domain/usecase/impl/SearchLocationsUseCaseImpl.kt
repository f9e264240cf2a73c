/*
 * Runs a location search for one page by forwarding the filter, page and size unchanged to
 * ProviderRepository.searchLocations.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import com.da.nb2b.insurer.sdk.provider.domain.usecase.SearchLocationsUseCase
import javax.inject.Inject

internal class SearchLocationsUseCaseImpl @Inject constructor(
  private val providerRepository: ProviderRepository,
) : SearchLocationsUseCase {

    /**
     * The signature and result type match GetLocationsUseCaseImpl, so picking between the two use
     * cases only decides which repository method handles the filter.
     */
    override suspend fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int
    ): BaseStateResult<LocationHolderModel, out Throwable> =
        providerRepository.searchLocations(
            filterModel = filterModel,
            page = page,
            size = size,
        )
}
