/*
 * Contract for loading a benefit limit model; it takes no member or policy arguments.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel

interface GetPlanBenefitUseCase {
    suspend operator fun invoke(): BaseStateResult<BenefitLimitModel, Throwable>
}
