/*
 * Works out whether the selected plan offers Medical, Flex or both. It reads the selected member
 * and policy ids from local storage and loads that pair's benefit limits from the repository. It
 * then reduces the benefit group tags to their distinct values and maps them onto one or two
 * BenefitType entries. Any exception along the way becomes an Error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType

import javax.inject.Inject

class GetCurrentPolicyBenefitTypeUseCase @Inject constructor(
    private val repository: PolicyRepository,
    private val localStorage: Nb2bLocalStorage
) : GetCurrentPolicyBenefitType {

    override suspend operator fun invoke(): BaseStateResult<List<BenefitType>, Throwable> {
        return try {
            // The ids must be read first, because they are the arguments of the getBenefits call
            // that follows.
            val userHolderModel = localStorage.getUserHolderModel()
            val selectedPolicyId = userHolderModel.selectedPolicyId
            val selectedMemberId = userHolderModel.selectedMemberId
            // Member id goes first and policy id second, matching the getBenefits parameter order.
            val benefitLimitsResult = repository.getBenefits(selectedMemberId, selectedPolicyId)
            val planBenefitTypes = benefitLimitsResult.asSuccess()
                .data
                .benefitGroupLimits
                .groupBy { it.tag }
                .map {
                    it.key
                }
            BaseStateResult.Success(
                data = when {
                    // Any tag other than the Flex code counts as the non-Flex side, compared
                    // case-insensitively. ["MEDICAL","flex"] gives [Medical, Flex], and so would
                    // ["Dental","FLEX"].
                    planBenefitTypes.any { it.equals(BenefitType.Flex.code, ignoreCase = true) } &&
                            planBenefitTypes.any {
                                !it.equals(BenefitType.Flex.code, ignoreCase = true)
                            } -> {
                        listOf(BenefitType.Medical, BenefitType.Flex)
                    }

                    // Reached only when every tag is Flex, as with ["flex"].
                    planBenefitTypes.any { it.equals(BenefitType.Flex.code, ignoreCase = true) } -> {
                        listOf(BenefitType.Flex)
                    }

                    else -> {
                        // Covers an empty tag list and lists with no Flex tag at all; both give
                        // [Medical].
                        listOf(BenefitType.Medical)
                    }
                }
            )
        } catch (exception: Exception) {
            // Failures from storage, the repository or reading the success data all end here as
            // Error rather than being thrown.
            BaseStateResult.Error(exception)
        }
    }

}
