/*
 * Records the member's chosen insurer policy as the active selection for the SDK. The insurer code
 * is first pushed into the shared network config and the injected insurer model. Then the stored
 * user holder and insurer holder models are read, copied with the new values and written back, so
 * fields not named in copy keep their old values.
 */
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
    override suspend operator fun invoke(memberInsurer: MemberInsurer): Result<Unit> {
        // The network config, the insurer model and both stored models all receive the same
        // insurer code, so later calls agree on one tenant.
        networkConfig.tenantID = memberInsurer.insurerCode
        insurerModel.insurerCode = memberInsurer.insurerCode

        // Copies the stored model and replaces the previous selection.
        localStorage.putUserHolderModel(
            localStorage.getUserHolderModel().copy(
                memberId = memberInsurer.memberId,
                memberSelectedPolicyId = memberInsurer.policyHolders.policyId,
                tenantID = memberInsurer.insurerCode,
                policyHolderId = memberInsurer.policyHolders.policyHolderId,
                relation = memberInsurer.policyHolders.relation
            )
        )
        localStorage.putInsurerHolderModel(
            localStorage.getInsurerHolderModel().copy(insurerCode = memberInsurer.insurerCode)
        )
        // Nothing in this method builds a failure result, so the caller receives success once the
        // writes return.
        return Result.success(Unit)
    }

}
