package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel

/**
 * GetCurrenciesUseCase is a contract interface that defines the functionality
 * for fetching a list of currencies.
 *
 * Implementations of this interface are expected to retrieve currency data
 * and return the result wrapped in a [BaseStateResult].
 *
 * The invoke operator fun is defined as a suspending function to support
 * coroutine-based usage for asynchronous tasks.
 */
interface GetCurrenciesUseCase {
    /**
     * Invokes the use case to fetch a list of currencies.
     *
     * @return A [BaseStateResult] containing either the list of [CurrencyModel] objects on success
     *         or a [Throwable] on failure.
     */
    suspend operator fun invoke(): BaseStateResult<List<CurrencyModel>, Throwable>
}
