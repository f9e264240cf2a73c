/*
 * Takes no input and yields a ClaimInitFormModel. No ClaimRepository method returns this type.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimInitFormModel

interface GetClaimInitFormUseCase {

    suspend operator fun invoke(): BaseStateResult<ClaimInitFormModel, Throwable>
}
