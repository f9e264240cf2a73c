/*
 * Serves the bank list by delegating to ProviderRepository.getBanks; nothing is mapped, cached or
 * retried here.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.BankModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetBankListUseCase
import javax.inject.Inject

internal class GetBankListUseCaseImpl @Inject constructor(
  private val providerRepository: ProviderRepository,
) : GetBankListUseCase {

    /**
     * Whatever result or failure the repository returns is passed through unchanged to the caller.
     */
    override suspend fun invoke(): BaseStateResult<List<BankModel>, out Throwable> =
        providerRepository.getBanks()
}
