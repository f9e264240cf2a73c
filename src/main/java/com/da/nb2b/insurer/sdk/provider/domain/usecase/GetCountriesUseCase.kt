package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel

/**
 * GetCountriesUseCase is a contract interface that defines the functionality
 * for fetching a list of countries.
 *
 * Implementations of this interface are expected to retrieve country data
 * and return the result wrapped in a [BaseStateResult].
 *
 * The invoke operator fun is defined as a suspending function to support
 * coroutine-based usage for asynchronous tasks.
 */
interface GetCountriesUseCase {
    /**
     * Invokes the use case to fetch the list of countries.
     *
     * @return A [BaseStateResult] containing either the list of [CountryModel] objects on success
     * or a [Throwable] on failure.
     */
    suspend operator fun invoke(): BaseStateResult<List<CountryModel>, Throwable>
}
