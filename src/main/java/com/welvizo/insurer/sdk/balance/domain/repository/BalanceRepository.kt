/*
 * Declares the contract for fetching a balance status result for one plan.
 */
package com.welvizo.insurer.sdk.balance.domain.repository

import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus

interface BalanceRepository {
    suspend fun getBalances(planId: String) : Result<AdeptBalanceStatus>
}
