/*
 * Gives the rest of the module one injected entry point for claim work: searching, reading,
 * editing, deleting, validating and submitting claims, all backed by the ClaimRepository passed to
 * the constructor. Each method is a suspend function, so it must be called from a coroutine, and
 * its outcome, success or failure, comes back in the repository's Result.
 */
package com.welvizo.insurer.sdk.claim.domain.usecase

import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.repository.ClaimRepository
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import javax.inject.Inject

/**
 * Every method forwards its arguments unchanged to ClaimRepository and returns that Result as-is.
 * No validation, retry or error mapping is done in this class.
 */
internal class ClaimUseCaseImpl @Inject constructor(private val claimRepository: ClaimRepository) :
    ClaimUseCase {
    /**
     * start and length are not range-checked here, so zero or negative values reach the repository
     * as given.
     */
    override suspend fun searchClaims(
        claimStatus: String,
        start: Int,
        length: Int
    ): Result<AdeptClaimStatus> = claimRepository.searchClaims(claimStatus, start, length)

    override suspend fun getClaimDetailsById(
        claimId: Int,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> = claimRepository.getClaimDetailsById(claimId, isInpatient)

    /**
     * The MutableList is passed by reference, so any change the repository makes to it is visible
     * in the caller's list.
     */
    override suspend fun updateMemberRemarkAndDocuments(
        fileUploadModels: MutableList<FileUploadModel>,
        claimId: Int,
        claimStatus: String,
        memberRemarks: String,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> =
        claimRepository.updateMemberRemarkAndDocuments(fileUploadModels, claimId, claimStatus, memberRemarks, isInpatient)

    /**
     * Takes the same claimId and isInpatient pair as getClaimDetailsById.
     */
    override suspend fun deleteClaimById(
        claimId: Int,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> = claimRepository.deleteClaimById(claimId, isInpatient)

    override suspend fun updateClaim(request: ClaimEditModel): Result<AdeptClaimDetailStatus> =
        claimRepository.updateClaim(request)

    override suspend fun searchClaimDiagnosis(searchValue: String): Result<AdeptClaimDiagnosisStatus> =
        claimRepository.searchClaimDiagnosis(searchValue)

    /**
     * Calls the repository's getClaimPlanConfiguration, so a search for the use case method name
     * will not find the repository method.
     */
    override suspend fun getClaimPlanBenefitConfiguration(
        claimServiceTypeID: String,
        isInpatient: Boolean,
        incurredDate: String
    ): Result<AdeptClaimDetailStatus> =
        claimRepository.getClaimPlanConfiguration(claimServiceTypeID, isInpatient, incurredDate)

    override suspend fun getHospitalizationForm(): Result<AdeptClaimDetailStatus> =
        claimRepository.getHospitalizationForm()

    /**
     * Returns a plain String result, unlike the status models returned by the other methods.
     */
    override suspend fun getClaimNotification(claimNotificationId: Int): Result<String> =
        claimRepository.getClaimNotification(claimNotificationId)


    /**
     * incurredDate stays a String and is never parsed here, so its format is whatever the
     * repository accepts.
     */
    override suspend fun validateSameDate(incurredDate: String): Result<AdeptSubmitClaimStatus> =
        claimRepository.validateSameDate(incurredDate)

    override suspend fun validateEmployeePlan(incurredDate: String): Result<AdeptSubmitClaimStatus> =
        claimRepository.validateEmployeePlan(incurredDate)

    override suspend fun getMemberClaimServiceType(incurredDate: String): Result<AdeptSubmitClaimStatus> =
        claimRepository.getMemberClaimServiceType(incurredDate)

    /**
     * The flag here is isOutPatient, so for an outpatient claim pass true, the opposite sense of
     * the isInpatient flags above.
     */
    override suspend fun submitClaim(
        isOutPatient: Boolean,
        request: ClaimSubmitModel
    ): Result<AdeptSubmitClaimStatus> = claimRepository.submitClaim(isOutPatient, request)
}
