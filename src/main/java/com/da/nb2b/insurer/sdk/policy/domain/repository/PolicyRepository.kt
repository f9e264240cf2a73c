/*
 * Declares the policy data source that the use cases below delegate to. Most calls report failure
 * through the Error side of BaseStateResult. getBenefitTypes and getPanelIdsByPolicy return bare
 * values instead, so any failure there can only surface as a thrown exception.
 */
package com.da.nb2b.insurer.sdk.policy.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.OrderedTag
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderPanelHolder

interface PolicyRepository {

    suspend fun getBenefits(
        memberId: String,
        policyId: String
    ): BaseStateResult<BenefitLimitModel, Throwable>

    suspend fun getEcard(): BaseStateResult<EcardModel, Throwable>

    suspend fun getInstructions(): BaseStateResult<List<InstructionModel>, Throwable>

    /**
     * Returns a plain list with no result wrapper; callers such as GetBenefitTypesUseCaseImpl must
     * wrap it themselves.
     */
    suspend fun getBenefitTypes(): List<ClaimBenefitTypeModel>

    suspend fun getPolicyTags(): BaseStateResult<List<OrderedTag>, Throwable>

    /**
     * relationType defaults to null, so callers can ask for plan settings by policyId alone.
     */
    suspend fun getAllPlansSettings(
        policyId: String,
        relationType: RelationTypeEnum? = null
    ): BaseStateResult<PolicyHolderModel, Throwable>

    suspend fun getPanels(): BaseStateResult<ProviderPanelHolder, Throwable>

    /**
     * Returns bare panel ids with no success or error wrapper.
     */
    suspend fun getPanelIdsByPolicy(): List<Int>
}
