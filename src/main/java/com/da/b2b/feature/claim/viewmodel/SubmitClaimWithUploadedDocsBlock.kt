/*
 * Submits a claim after adjusting the request to match the view model's current diagnosis and
 * clinic selections, then reports the outcome through the view model's submit state. The overrides
 * are applied to a copy, and that copy goes to the submit use case. Success posts a success state
 * carrying the legacy flag and resets the benefit type. Error posts an error state with a retry
 * callback.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType

internal suspend fun submitClaimWithUploadedDocsBlock(
    request: CreateUpdateClaimModel,
    viewModel: ClaimSubmissionViewModel
) {
    // Only the copy is modified. The retry below is built from the unmodified request, so the
    // overrides are applied again on each attempt.
    var requestSubmit = request.copy()

    viewModel.selectedDiagnosisModel?.let {
        // At least one diagnosis entry is required, because first() throws on an empty list. On a
        // case-insensitive description match, the list is replaced by the selected model, flagged
        // as member input and with its code cleared.
        if (it.description.equals(requestSubmit.diagnosis.first().description, ignoreCase = true)) {
            requestSubmit = requestSubmit.copy(
                diagnosis = listOf(
                    it.copy(
                        diagnosisCode = null,
                        isMemberInput = true
                    )
                )
            )
        }
    }

    viewModel.selectedClinicModel?.let {
        if (it.name.equals(requestSubmit.providerCompanyName, ignoreCase = true)) {
            requestSubmit = requestSubmit.copy(
                providerCompanyId = viewModel.selectedClinicModel?.id,
                providerCompanyType = viewModel.selectedClinicModel?.locationType?.code
            )
        }
    }

    // Call use case
    val result = viewModel.submitClaimUseCase(requestSubmit)
    when (result) {
        is BaseStateResult.Success -> {
            result.data.let {
                viewModel._uiSubmitState.postValue(
                    CreateUpdateClaimUiState.Success(
                        isLegacyClaim = viewModel._validateMemberEmployee.isLegacy
                    )
                )

                // To reset benefit type state after submitting claim
                viewModel._selectedBenefitTypeState.postValue(BenefitType.NotDefine)
            }
        }
        is BaseStateResult.Error -> {
            viewModel._uiSubmitState.postValue(
                CreateUpdateClaimUiState.Error(
                    result.reason,
                    SubmitClaimWithUploadedDocsRetry(viewModel, request)
                )
            )
        }
    }
}
