/*
 * Declares the suspend operations for claims: validation, submission, editing, deletion, lookup
 * and search. Each returns a Result, so callers unwrap success or failure from it. The validation,
 * service-type and submit calls yield AdeptSubmitClaimStatus, and the form, detail, update, delete
 * and plan-configuration calls yield AdeptClaimDetailStatus.
 */
package com.welvizo.insurer.sdk.claim.domain.repository

import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel

interface ClaimRepository {
    suspend fun validateSameDate(incurredDate: String): Result<AdeptSubmitClaimStatus>

    suspend fun getHospitalizationForm(): Result<AdeptClaimDetailStatus>

    suspend fun searchClaimDiagnosis(searchValue: String): Result<AdeptClaimDiagnosisStatus>

    /**
     * Unlike the other calls, this one's result is a plain String rather than a status model.
     */
    suspend fun getClaimNotification(claimNotificationId: Int): Result<String>

    suspend fun deleteClaimById(
        claimId: Int,
        isInpatient: Boolean,
    ): Result<AdeptClaimDetailStatus>

    suspend fun validateEmployeePlan(incurredDate: String): Result<AdeptSubmitClaimStatus>

    suspend fun updateClaim(submissionModel: ClaimEditModel): Result<AdeptClaimDetailStatus>

    suspend fun getClaimDetailsById(
        claimId: Int,
        isInpatient: Boolean,
    ): Result<AdeptClaimDetailStatus>

    /**
     * This flag is isOutPatient, the reverse sense of the isInpatient flags on the other methods,
     * so a caller must not pass the same boolean unchanged.
     */
    suspend fun submitClaim(
        isOutPatient: Boolean,
        request: ClaimSubmitModel,
    ): Result<AdeptSubmitClaimStatus>

    suspend fun updateMemberRemarkAndDocuments(
        fileUploadModels: List<FileUploadModel>,
        claimId: Int,
        claimStatus: String,
        memberRemarks: String,
        isInpatient: Boolean,
    ): Result<AdeptClaimDetailStatus>

    suspend fun getMemberClaimServiceType(incurredDate: String): Result<AdeptSubmitClaimStatus>

    /**
     * claimServiceTypeID is a String here, whereas ServiceTypeModel.benefitID is an Int.
     */
    suspend fun getClaimPlanConfiguration(
        claimServiceTypeID: String,
        isInpatient: Boolean,
        incurredDate: String,
    ): Result<AdeptClaimDetailStatus>

    suspend fun searchClaims(
        claimStatus: String,
        start: Int,
        length: Int
    ): Result<AdeptClaimStatus>
}
