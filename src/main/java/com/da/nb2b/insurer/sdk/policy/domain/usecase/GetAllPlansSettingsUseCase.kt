/*
 * Contract for loading one policy's plan settings, optionally narrowed by relation type; leaving
 * relationType out passes null.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel

interface GetAllPlansSettingsUseCase {
    suspend operator fun invoke(
        policyId: String,
        relationType: RelationTypeEnum? = null
    ): BaseStateResult<PolicyHolderModel, Throwable>
}
