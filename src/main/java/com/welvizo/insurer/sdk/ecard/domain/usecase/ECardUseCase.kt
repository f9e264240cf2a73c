/*
 * Declares the suspending e-card detail call, which takes a request model and returns an
 * AdeptEcardStatus.
 */
package com.welvizo.insurer.sdk.ecard.domain.usecase

import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel

interface ECardUseCase {
    suspend fun getECardDetail(request: ECardDetailRequestModel): AdeptEcardStatus
}
