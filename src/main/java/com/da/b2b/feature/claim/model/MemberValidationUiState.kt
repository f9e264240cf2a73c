/*
 * Holds the UI states for checking a member before a claim. They are loading, a validation result
 * with a date and a message, verified with an optional selected benefit type, a same-date visit
 * prompt with a confirm callback, or an error with an optional retry.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel

sealed class MemberValidationUiState {
    object Loading : MemberValidationUiState()

    class MemberValidation(
        val isValid: Boolean,
        val date: String,
        val message: String
    ) : MemberValidationUiState()

    class MemberVerified(val selectedClaimType: ClaimBenefitTypeModel? = null) : MemberValidationUiState()

    class SameDateVisitedClaim(val onConfirmedAction: () -> Unit) : MemberValidationUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : MemberValidationUiState()
}
