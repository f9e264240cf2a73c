/*
 * Submits a RequestLogModel without the policyHolderId that ClaimRepository.submitRequestLog also
 * takes, and returns a String.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel

interface SubmitRequestLogUseCase {

    suspend operator fun invoke(request: RequestLogModel): BaseStateResult<String, Throwable>
}
