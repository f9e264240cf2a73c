/*
 * Use-case contract that returns the balance status result for a given plan id.
 */
package com.welvizo.insurer.sdk.balance.domain.usecase

import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus

interface BalanceUseCase {
    suspend fun getBalances(planId: String): Result<AdeptBalanceStatus>
}
