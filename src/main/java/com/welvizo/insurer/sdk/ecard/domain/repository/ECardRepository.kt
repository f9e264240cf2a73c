/*
 * Declares the suspending lookup that turns an e-card request model into an AdeptEcardStatus.
 */
package com.welvizo.insurer.sdk.ecard.domain.repository

import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel

interface ECardRepository {
    suspend fun getECardDetail(request: ECardDetailRequestModel): AdeptEcardStatus
}
