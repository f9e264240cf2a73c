/*
 * Fetches one page of filtered locations as a LocationHolderModel by passing the filter, page and
 * size unchanged to ProviderRepository.getLocations.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase
import javax.inject.Inject

internal class GetLocationsUseCaseImpl @Inject constructor(
  private val providerRepository: ProviderRepository,
) : GetLocationsUseCase {

    /**
     * SearchLocationsUseCaseImpl takes the same arguments but calls searchLocations, whereas this
     * one routes to getLocations, and the repository's result comes back unaltered.
     */
    override suspend fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int
    ): BaseStateResult<LocationHolderModel, out Throwable> =
        providerRepository.getLocations(
            filterModel = filterModel,
            page = page,
            size = size,
        )
}
