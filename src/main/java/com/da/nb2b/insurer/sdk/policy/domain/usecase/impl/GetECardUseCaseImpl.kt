/*
 * Fulfils the e-card use case by delegating to PolicyRepository.getEcard.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase

import javax.inject.Inject

class GetECardUseCaseImpl @Inject constructor(
    private val policyRepository: PolicyRepository
) : GetECardUseCase {
    /**
     * The repository's result is returned as is, so its Success or Error reaches the caller
     * unchanged.
     */
    override suspend operator fun invoke(): BaseStateResult<EcardModel, Throwable> =
        policyRepository.getEcard()
}
