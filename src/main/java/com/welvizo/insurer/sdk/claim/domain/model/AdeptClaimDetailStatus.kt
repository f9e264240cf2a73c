/*
 * Defines the closed set of states the claim detail flow can report: loading; separate errors and
 * successes for the claim detail, the plan form configuration, submission and the hospitalization
 * form; and results for deletion, member remarks and pending files.
 */
package com.welvizo.insurer.sdk.claim.domain.model

sealed class AdeptClaimDetailStatus {

    object InProgress : AdeptClaimDetailStatus()

    class ClaimDetailError(val throwable: Throwable) : AdeptClaimDetailStatus()

    class ClaimPlanConfigurationError(val throwable: Throwable) : AdeptClaimDetailStatus()

    /**
     * Only the detail and the form config are required; notifications and service types default to
     * empty lists and isInpatientOldValue defaults to false when a caller leaves them out.
     */
    class ClaimDetailSuccess(
        val claimDetailModel: ClaimDetailModel,
        val claimFormConfigModel: BenefitClaimFormConfigModel,
        val claimNotifications: List<ClaimNotificationModel> = emptyList(),
        val serviceTypeModels: List<ServiceTypeModel> = emptyList(),
        val isInpatientOldValue: Boolean = false
    ) :
        AdeptClaimDetailStatus()

    class ClaimPlanConfigurationSuccess(val claimFormConfigModel: BenefitClaimFormConfigModel) :
        AdeptClaimDetailStatus()

    class OnSubmitClaimSuccess(val message: String) : AdeptClaimDetailStatus()

    class OnUpdateMemberRemarkSuccess(val message: String) : AdeptClaimDetailStatus()

    class OnSubmitClaimError(val throwable: Throwable) : AdeptClaimDetailStatus()

    class OnDeleteClaimSuccess(val message: String) : AdeptClaimDetailStatus()

    class ClaimHospitalizationFormError(val throwable: Throwable) : AdeptClaimDetailStatus()

    class ClaimHospitalizationFormSuccess(val formModel: HospitalizationFormModel) :
        AdeptClaimDetailStatus()

    /**
     * Defaults to true, so a caller must pass false explicitly to signal that progress should stay
     * visible.
     */
    class OnPendingFileSuccess(val shouldHideProgress: Boolean = true): AdeptClaimDetailStatus()
}
