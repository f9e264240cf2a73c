/*
 * Declares the bank operations callers use: the two repository-shaped calls plus a contact email.
 */
package com.welvizo.insurer.sdk.bank.domain.usecase

import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus

interface BankUseCase {
    suspend fun getBankNamesList(): Result<AdeptBankStatus>

    fun shouldOpenBankDetail(): Boolean

    val bankContactEmail: String
}
