/*
 * Declares the claim operations as suspend functions, so callers must run them from a coroutine,
 * and each result arrives wrapped in a Result that must be checked for failure. Detail lookups,
 * edits, deletion, the hospitalization form and plan benefit configuration all share
 * AdeptClaimDetailStatus. The plan checks and submission share AdeptSubmitClaimStatus. Claim and
 * diagnosis searches each have their own status type.
 */
package com.welvizo.insurer.sdk.claim.domain.usecase

import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel

interface ClaimUseCase {
    suspend fun searchClaimDiagnosis(searchValue: String): Result<AdeptClaimDiagnosisStatus>
    /**
     * claimStatus is a plain string, so its accepted values are set by the implementation; start
     * and length are the same paging pair the clinic request mapper nests in its data-table
     * object.
     */
    suspend fun searchClaims(claimStatus: String, start: Int, length: Int): Result<AdeptClaimStatus>
    suspend fun getClaimDetailsById(
        claimId: Int,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus>

    /**
     * Deletion returns the detail status type rather than a simple flag, so callers read the
     * outcome from that status.
     */
    suspend fun deleteClaimById(claimId: Int, isInpatient: Boolean): Result<AdeptClaimDetailStatus>
    /**
     * The upload list is typed MutableList, so an implementation may change it; pass a copy if the
     * caller still needs the list unchanged.
     */
    suspend fun updateMemberRemarkAndDocuments(
        fileUploadModels: MutableList<FileUploadModel>,
        claimId: Int,
        claimStatus: String,
        memberRemarks: String,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus>

    suspend fun updateClaim(request: ClaimEditModel): Result<AdeptClaimDetailStatus>
    suspend fun getHospitalizationForm(): Result<AdeptClaimDetailStatus>
    /**
     * The only call here whose Result carries a plain String instead of a status type.
     */
    suspend fun getClaimNotification(claimNotificationId: Int): Result<String>
    /**
     * These three checks take only an incurred date string, and this interface does not fix its
     * format.
     */
    suspend fun getMemberClaimServiceType(incurredDate: String): Result<AdeptSubmitClaimStatus>
    suspend fun validateEmployeePlan(incurredDate: String): Result<AdeptSubmitClaimStatus>
    suspend fun validateSameDate(incurredDate: String): Result<AdeptSubmitClaimStatus>
    suspend fun getClaimPlanBenefitConfiguration(
        claimServiceTypeID: String,
        isInpatient: Boolean,
        incurredDate: String
    ): Result<AdeptClaimDetailStatus>


    /**
     * Unlike the other calls, the flag here is isOutPatient, the opposite sense of isInpatient, so
     * passing an isInpatient value straight through inverts it.
     */
    suspend fun submitClaim(
        isOutPatient: Boolean,
        request: ClaimSubmitModel
    ): Result<AdeptSubmitClaimStatus>

}
