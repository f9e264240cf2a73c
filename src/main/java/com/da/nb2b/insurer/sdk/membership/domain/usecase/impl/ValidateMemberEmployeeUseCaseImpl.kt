/*
 * Checks whether the selected member is a valid employee on a given date and, if so, looks up the
 * policy id for that member's policy holder. Both repository calls use the selected member and
 * policy holder ids from the stored user holder model. The first call's result picks the path: an
 * error is passed on, a not-valid answer ends early with an empty policy id, and a valid answer
 * triggers the second call, whose error is passed on or whose policy id is joined with the first
 * call's dates and legacy flag.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidateMemberEmployee
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase

import javax.inject.Inject

internal class ValidateMemberEmployeeUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : ValidateMemberEmployeeUseCase {

    override suspend fun invoke(date: String): BaseStateResult<ValidateMemberEmployee, Throwable> {
        // with puts the stored model's properties in scope, so selectedMemberId and
        // selectedPolicyHolderId below are read from it.
        return with(localStorage.getUserHolderModel()) {
            val colleagueValidator =
                membershipRepository.validateMemberEmployee(
                    date,
                    selectedMemberId,
                    selectedPolicyHolderId
                )
            when (colleagueValidator) {
                is BaseStateResult.Error -> BaseStateResult.Error(colleagueValidator.reason)
                is BaseStateResult.Success -> {
                    // An invalid member skips the policy holder lookup, but the dates and legacy
                    // flag from validation are still returned.
                    if (!colleagueValidator.data.isValid) {
                        BaseStateResult.Success(
                            ValidateMemberEmployee(
                                isValid = false,
                                policyId = emptyString(),
                                startDate = colleagueValidator.data.startDate,
                                endDate = colleagueValidator.data.endDate,
                                isLegacy = colleagueValidator.data.isLegacy
                            )
                        )
                    } else {
                        // The date goes last here but first in the validation call, because the
                        // two repository methods order their arguments differently.
                        val policyHolder =
                            membershipRepository.getPolicyHolder(
                                selectedMemberId, selectedPolicyHolderId, date
                            )
                        // If this lookup fails, the whole result is an error even though
                        // validation passed, so no partial success is returned.
                        when (policyHolder) {
                            is BaseStateResult.Error -> BaseStateResult.Error(policyHolder.reason)
                            is BaseStateResult.Success -> {
                                BaseStateResult.Success(
                                    ValidateMemberEmployee(
                                        isValid = true,
                                        policyId = policyHolder.data.policyId,
                                        startDate = colleagueValidator.data.startDate,
                                        endDate = colleagueValidator.data.endDate,
                                        isLegacy = colleagueValidator.data.isLegacy
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
