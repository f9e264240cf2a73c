/*
 * Builds a claim's detail by loading the reason list and the claim from the claim repository,
 * resolving the submit reason against that list and fetching the clinic location from the provider
 * repository. It then returns a copy of the claim with both fields replaced. Any exception becomes
 * an Error result.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import javax.inject.Inject

class GetClaimDetailUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository,
    private val providerRepository: ProviderRepository
) : GetClaimDetailUseCase {

    override suspend fun invoke(claimUuid: String): BaseStateResult<ClaimDetailModel, out Throwable> {
        return try {
            val claimReasonList = claimRepository.getClaimReasonList()
            val claim = claimRepository.getClaimDetail(claimUuid)
            val claimReason = getClaimReasonValue(claim, claimReasonList)
            // Only a positive company id triggers a lookup; a null, zero or negative id, or a null
            // lookup result, falls back to ClinicLocation.default().
            val location = if (claim.providerCompanyId != null && claim.providerCompanyId > 0) {
                providerRepository.getLocationById(claim.providerCompanyId) ?: ClinicLocation.default()
            } else {
                ClinicLocation.default()
            }
            BaseStateResult.Success(
                claim.copy(
                    submitReason = claimReason,
                    clinicLocation = location
                )
            )
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    private fun getClaimReasonValue(
        claim: ClaimDetailModel,
        claimReasonList: List<ClaimReasonModel>
    ): ClaimReasonModel {
        // OTHER in any letter case, such as "other", maps to "Other" without using the list; other
        // names need an exact, case-sensitive match, else the value is empty.
        val value = if ("OTHER".equals(claim.submitReasonName, ignoreCase = true)) {
            "Other"
        } else {
            claimReasonList.find { it.name == claim.submitReasonName }?.value ?: ""
        }
        // An empty value, including a matched reason whose value is empty, yields
        // ClaimReasonModel.default().
        return if (value.isNotEmpty()) {
            ClaimReasonModel(claim.submitReasonName, value, claim.manualSubmitReason, true)
        } else {
            ClaimReasonModel.default()
        }
    }

}
