/*
 * Implements the e-card use case by passing each request straight to the injected ECardRepository
 * and returning its status unchanged, with no mapping or error handling of its own.
 */
package com.welvizo.insurer.sdk.ecard.domain.usecase

import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel
import com.welvizo.insurer.sdk.ecard.domain.repository.ECardRepository

import javax.inject.Inject

class ECardUseCaseImpl @Inject constructor(
    private val repository: ECardRepository,
) : ECardUseCase {

    override suspend fun getECardDetail(request: ECardDetailRequestModel): AdeptEcardStatus {
        return repository.getECardDetail(request)
    }
}
