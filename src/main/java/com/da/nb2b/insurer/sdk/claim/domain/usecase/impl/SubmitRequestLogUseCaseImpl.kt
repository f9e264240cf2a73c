/*
 * Submits a request log only after finding the policy it belongs to. It reads the selected member
 * and policy holder ids from local storage and looks up that policy holder as of the admission
 * date. Only on success does it send the request, with the found policy id, to the claim
 * repository.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.welvizo.lib.core.utils.fromLongFormatToDefaultDate
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitRequestLogUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository

import javax.inject.Inject

class SubmitRequestLogUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository,
    private val membershipRepository: MembershipRepository,
    val localStorage: Nb2bLocalStorage
) : SubmitRequestLogUseCase {

    override suspend fun invoke(request: RequestLogModel): BaseStateResult<String, Throwable> {

        // The stored user model is read on every call, so the ids are whatever member and policy
        // holder are selected at that moment.
        val userHolderModel = localStorage.getUserHolderModel()
        val selectedMemberId = userHolderModel.selectedMemberId
        val selectedPolicyHolderId = userHolderModel.selectedPolicyHolderId

        // The admission date is converted from its long format to the default date format before
        // the policy holder lookup.
        return when (val policyHolderResult = membershipRepository.getPolicyHolder(selectedMemberId, selectedPolicyHolderId, request.admissionDate.fromLongFormatToDefaultDate())) {
            is BaseStateResult.Success -> {
                val policyId = policyHolderResult.data.policyId
                claimRepository.submitRequestLog(request, policyId)
            }

            is BaseStateResult.Error -> {
                // A failed lookup stops here: the log is never sent, and the lookup's reason is
                // rewrapped as this use case's error.
                BaseStateResult.Error(policyHolderResult.reason)
            }
        }
    }
}
