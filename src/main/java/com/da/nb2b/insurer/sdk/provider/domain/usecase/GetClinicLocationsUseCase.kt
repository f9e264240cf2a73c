package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel

/**
 * Represents a use case interface for retrieving clinic locations.
 *
 * This interface encapsulates the logic required to fetch a paginated list of clinic locations
 * based on specific filtering criteria.
 */
interface GetClinicLocationsUseCase {
    /**
     * Invokes the use case to retrieve paginated clinic locations based on filters.
     *
     * @param filterModel The filter criteria used to refine the clinic locations search.
     * @param page The current page number for pagination.
     * @param size The maximum number of clinic locations per page.
     * @return A [BaseStateResult] containing a success state with a holder model of clinic locations, or an error state in case of failure.
     */
    suspend operator fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int = 100
    ): BaseStateResult<ClinicLocationHolderModel, Throwable>
}
