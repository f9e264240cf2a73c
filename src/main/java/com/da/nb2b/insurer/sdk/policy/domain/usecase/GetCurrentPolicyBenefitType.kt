package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

/**
 * Use case for getting current policy's benefit type
 * - Return Medical as default
 * - Return Flex if there are only Flex benefits
 * - Return Both if there are Medical and Flex benefits
 */
interface GetCurrentPolicyBenefitType {

    /**
     * The result is a list so that the "Both" case can carry Medical and Flex together.
     */
    suspend operator fun invoke(): BaseStateResult<List<BenefitType>, Throwable>
}
