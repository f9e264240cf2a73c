/*
 * Fulfils the plan-settings use case by handing both arguments straight to PolicyRepository. The
 * repository's result, Success or Error, goes back unchanged.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase

import javax.inject.Inject

class GetAllPlansSettingsUseCaseImpl @Inject constructor(
    private val policyRepository: PolicyRepository
) : GetAllPlansSettingsUseCase {
    /**
     * No default appears here because a Kotlin override inherits the interface's default and
     * cannot restate it, so invoke(policyId) still passes null.
     */
    override suspend operator fun invoke(
        policyId: String,
        relationType: RelationTypeEnum?
    ): BaseStateResult<PolicyHolderModel, Throwable> =
        policyRepository.getAllPlansSettings(policyId, relationType)
}
