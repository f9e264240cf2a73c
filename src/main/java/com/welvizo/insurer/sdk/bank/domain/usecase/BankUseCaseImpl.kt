/*
 * Implements the bank use case by passing both bank calls straight to the injected repository and
 * reading the contact email from the injected insurer model.
 */
package com.welvizo.insurer.sdk.bank.domain.usecase

import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus
import com.welvizo.insurer.sdk.bank.domain.repository.BankRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import javax.inject.Inject

class BankUseCaseImpl @Inject constructor(
    private val bankRepository: BankRepository,
    private val insurerModel: InsurerModel,
) : BankUseCase {

    override fun shouldOpenBankDetail(): Boolean = bankRepository.shouldOpenBankDetail()

    /**
     * The repository's Result comes back as is, so any failure reaches the caller inside it.
     */
    override suspend fun getBankNamesList(): Result<AdeptBankStatus> = bankRepository.getBankNamesList()

    /**
     * The getter runs on each access rather than storing the email at construction.
     */
    override val bankContactEmail: String
        get() = insurerModel.insurerContactEmail
}
