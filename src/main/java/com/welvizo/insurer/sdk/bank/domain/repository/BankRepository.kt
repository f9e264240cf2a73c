/*
 * Declares the data-source contract for fetching bank status and deciding whether bank detail
 * opens.
 */
package com.welvizo.insurer.sdk.bank.domain.repository

import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus

interface BankRepository {
    suspend fun getBankNamesList(): Result<AdeptBankStatus>
    fun shouldOpenBankDetail(): Boolean
}
