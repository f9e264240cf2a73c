package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel

/**
 * UseCase interface for searching and retrieving provider locations asynchronously.
 *
 * This interface declares the operation to search for locations based on
 * the provided filter criteria, with the results encapsulated within a [BaseStateResult].
 */
interface SearchLocationsUseCase {
    /**
     * Operator function that performs a search for provider locations based on the provided filter.
     *
     * @param filterModel The filter criteria used to refine the location search.
     * @param page The page number for paginated results.
     * @param size The maximum number of results to return per page. Default is 100.
     * @return A [BaseStateResult] containing the paginated [LocationHolderModel] or a failure
     *         represented as [Throwable] in case of an error.
     */
    suspend operator fun invoke(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int = 100
    ): BaseStateResult<LocationHolderModel, Throwable>
}
