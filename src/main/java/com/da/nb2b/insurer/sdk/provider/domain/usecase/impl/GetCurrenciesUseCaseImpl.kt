/*
 * Serves the currency list by delegating to ProviderRepository.getCurrencies, with no mapping,
 * caching or retry of its own.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase
import javax.inject.Inject

internal class GetCurrenciesUseCaseImpl @Inject constructor(
  private val providerRepository: ProviderRepository,
) : GetCurrenciesUseCase {

    /**
     * The out Throwable projection lets the repository report any Throwable subtype as the
     * failure.
     */
    override suspend fun invoke(): BaseStateResult<List<CurrencyModel>, out Throwable> =
        providerRepository.getCurrencies()
}
