package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.InsurerHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SaveSelectedPolicyUseCase

import javax.inject.Inject

internal class SaveSelectedPolicyUseCaseImpl @Inject constructor(
    val insurerModel: InsurerModel,
    private val localStorage: Nb2bLocalStorage,
    private val networkConfig: Nb2bNetworkConfig
) : SaveSelectedPolicyUseCase {
    /**
     * Always returns success. Nothing is caught here, so an exception from storage reaches the
     * caller instead of a failed Result.
     */
    override suspend operator fun invoke(memberInsurer: MemberInsurer): Result<Unit> {
        // The insurer code becomes both the network tenant id and the shared insurer model's code.
        networkConfig.tenantID = memberInsurer.insurerCode
        insurerModel.insurerCode = memberInsurer.insurerCode

        // Copies the stored model, replaces the previous selection and sets memberInsurers to an
        // empty list.
        localStorage.putUserHolderModel(
            localStorage.getUserHolderModel().copy(
                selectedMemberId = memberInsurer.memberId,
                selectedPolicyId = memberInsurer.policyHolders.policyId,
                selectedPolicyCode = memberInsurer.insurerCode,
                selectedPolicyHolderId = memberInsurer.policyHolders.policyHolderId,
                relation = memberInsurer.policyHolders.relation,
                memberInsurers = emptyList()
            )
        )
        localStorage.putInsurerHolderModel(
            localStorage.getInsurerHolderModel().copy(policyCode = memberInsurer.insurerCode)
        )
        return Result.success(Unit)
    }

}
