/*
 * Submits a CreateUpdateClaimModel and reports the outcome as a Boolean. UpdateClaimUseCase takes
 * the same model.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

interface SubmitClaimUseCase {

    suspend operator fun invoke(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable>
}
