/*
 * Declares the suspend operations the claim domain needs from a data source: reading and editing
 * claims, notifications, documents, searches, submission logs and FsaInfo. uploadFiles and
 * uploadSignatureImage produce SupportingDocModel values, which can then be passed to
 * updatePendingClaimDocs or getClaimDocumentPaths. Most methods return a BaseStateResult whose
 * failure side is a Throwable. Three return bare values.
 */
package com.da.nb2b.insurer.sdk.claim.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DocumentPathModel
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo

interface ClaimRepository {

    /**
     * Returns the model with no BaseStateResult wrapper, so callers get no failure value to check.
     * GetClaimDetailUseCase returns the wrapped form.
     */
    suspend fun getClaimDetail(claimUuid: String): ClaimDetailModel

    suspend fun updatePendingClaimRemarks(claimUuid: String, remark: String): BaseStateResult<ClaimDetailModel, Throwable>

    suspend fun getClaimNotifications(claimUUID: String): BaseStateResult<List<ClaimNotificationModel>, Throwable>

    suspend fun getClaimNotificationEmail(claimUuid: String, emailId: Long): BaseStateResult<String, Throwable>

    /**
     * The returned SupportingDocModel list is the input type that updatePendingClaimDocs and
     * getClaimDocumentPaths take.
     */
    suspend fun uploadFiles(fileUploadModels: List<FileUploadModel>): BaseStateResult<List<SupportingDocModel>, Throwable>

    suspend fun deleteClaimDocs(uuids: List<String>): BaseStateResult<Boolean, Throwable>

    suspend fun updatePendingClaimDocs(
        claimUuid: String,
        supportDocuments: List<SupportingDocModel>
    ): BaseStateResult<List<SupportingDocModel>, Throwable>

    /**
     * policyHolderId travels apart from RequestLogModel. SubmitRequestLogUseCase takes no such
     * argument.
     */
    suspend fun submitRequestLog(
        request: RequestLogModel,
        policyHolderId: String
    ): BaseStateResult<String, Throwable>

    /**
     * Takes the same input type as updateClaim. The method called, not the model, selects the
     * operation.
     */
    suspend fun submitClaim(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable>

    suspend fun updateClaim(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable>

    suspend fun deleteClaim(claimUUID: String): BaseStateResult<Boolean, Throwable>

    suspend fun checkClaimVisitSameDate(date: String): BaseStateResult<Boolean, Throwable>

    /**
     * Parameter order is page, queryText, size, while searchClaims takes size, page, queryText.
     * Positional calls must follow each order.
     */
    suspend fun searchDiagnosis(
        page: Int,
        queryText: String,
        size: Int
    ): BaseStateResult<DiagnosisHolderModel, Throwable>

    /**
     * Returns a bare list, with no wrapper and no failure value.
     */
    suspend fun getClaimReasonList(): List<ClaimReasonModel>

    suspend fun searchClaims(
        size: Int,
        page: Int,
        queryText: String
    ): BaseStateResult<ListClaimHolderModel, Throwable>

    suspend fun searchLogs(page: Int): BaseStateResult<ListLogHolderModel, Throwable>

    suspend fun getClaimDocumentPaths(supportDocuments: List<SupportingDocModel>): BaseStateResult<List<DocumentPathModel>, Throwable>

    suspend fun uploadSignatureImage(signatureUploadModel: SignatureUploadModel): BaseStateResult<SupportingDocModel, Throwable>

    /**
     * fromDate defaults to null, so getFsaInfo() passes null. Like getClaimDetail, the result is
     * returned bare.
     */
    suspend fun getFsaInfo(fromDate: String? = null): FsaInfo
}
