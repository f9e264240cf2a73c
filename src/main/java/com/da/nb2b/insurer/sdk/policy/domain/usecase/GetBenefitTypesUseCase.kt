/*
 * Contract for listing claim benefit types, with failures carried in the result's Error side.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel

interface GetBenefitTypesUseCase {
    suspend operator fun invoke(): BaseStateResult<List<ClaimBenefitTypeModel>, Throwable>
}
