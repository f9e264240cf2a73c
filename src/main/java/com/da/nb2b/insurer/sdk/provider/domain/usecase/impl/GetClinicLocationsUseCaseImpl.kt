/*
 * Fetches one page of clinic locations that match a filter by forwarding the filter, page and size
 * unchanged to ProviderRepository.getClinicLocations.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetClinicLocationsUseCase
import javax.inject.Inject

internal class GetClinicLocationsUseCaseImpl @Inject constructor(
  private val providerRepository: ProviderRepository,
) : GetClinicLocationsUseCase {

    /**
     * Page and size are passed on without checks here, so their valid ranges are whatever the
     * repository accepts, and its result, success or failure, comes back as is.
     */
    override suspend fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int,
    ): BaseStateResult<ClinicLocationHolderModel, out Throwable> =
        providerRepository.getClinicLocations(
            filterModel = filterModel,
            page = page,
            size = size,
        )
}
