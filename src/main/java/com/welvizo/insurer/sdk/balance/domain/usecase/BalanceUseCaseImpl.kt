/*
 * Implements the balance use case by passing the plan id straight to the injected repository, with
 * no mapping, caching or error handling of its own.
 */
package com.welvizo.insurer.sdk.balance.domain.usecase

import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus
import com.welvizo.insurer.sdk.balance.domain.repository.BalanceRepository

import javax.inject.Inject

internal class BalanceUseCaseImpl @Inject constructor(private val balanceRepository: BalanceRepository) :
    BalanceUseCase {

    override suspend fun getBalances(planId: String): Result<AdeptBalanceStatus> =
        balanceRepository.getBalances(planId)
}
