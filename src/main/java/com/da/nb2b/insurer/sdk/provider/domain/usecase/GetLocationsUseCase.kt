package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel

/**
 * Interface representing the use case for retrieving locations based on filter criteria.
 *
 * This use case is responsible for fetching a paginated list of locations while applying
 * the provided filter criteria and pagination parameters.
 */
interface GetLocationsUseCase {
    /**
     * Operator function to fetch locations based on the specified filter model.
     *
     * @param filterModel The filter criteria used to refine the search for locations.
     * @param page The page number to retrieve for pagination.
     * @param size The maximum number of locations per page.
     * @return A [BaseStateResult] containing either a success result with the locations
     * or an error in case of failure.
     */
    suspend operator fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int = 100
    ): BaseStateResult<LocationHolderModel, Throwable>
}
