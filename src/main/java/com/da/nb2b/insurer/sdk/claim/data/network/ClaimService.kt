/*
 * Declares the Retrofit calls for claims, claim documents, notifications, benefit balances,
 * request logs, reasons and diagnosis search. Each suspend method fills a URL template from the
 * companion constants. Templates that start with {secure} take that first segment from the secure
 * parameter. Templates that start with a slash resolve against the host root of the base URL. All
 * methods but loadPlanBenefitsBalance return the parsed body, so a non-2xx status surfaces as an
 * exception. Where a call identifies the caller, it does so through the X-UserID header or a
 * caller-supplied header map.
 */
package com.da.nb2b.insurer.sdk.claim.data.network

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimDetailDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimNotificationDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimReasonResp
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimRemarkDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimSameDateDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.CreateUpdateClaimDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.DeleteClaimResponse
import com.da.nb2b.insurer.sdk.claim.data.model.DeletedDocumentDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.DiagnosisDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.DocumentPathDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.FsaRequest
import com.da.nb2b.insurer.sdk.claim.data.model.FsaResponse
import com.da.nb2b.insurer.sdk.claim.data.model.RequestLogDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.RequestLogResponse
import com.da.nb2b.insurer.sdk.claim.data.model.SignedUrlDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.SimpleClaimDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.SimpleLogDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.SupportingDocDataModel
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitLimitDataModel
import com.da.nb2b.insurer.sdk.policy.data.network.MemberBenefitRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ClaimService {

    /**
     * Retrofit appends member_id, insurance_reference, size, page and search_text after the fixed
     * claim_type, filter_by, panel_type and sort pairs in the template, and size defaults to 10.
     * The secure value is URL-encoded as a path segment, so a slash in it becomes %2F rather than
     * adding a level.
     */
    @GET(SEARCH_CLAIM_END_POINT)
    suspend fun searchClaims(
        @Path("secure") secure: String = emptyString(),
        @Header("X-UserID") userId: String,
        @Query("member_id") memberId: String,
        @Query("insurance_reference") insuranceReference: String,
        @Query("size") size: Int = 10,
        @Query("page") page: Int,
        @Query("search_text") searchText: String
    ): BaseNetworkPaginationDataResponse<List<SimpleClaimDataModel>>

    /**
     * Each map entry is sent as one header. incurred_date goes out as the caller's string
     * unchanged, so its format is set by whoever builds it.
     */
    @GET(CHECK_CLAIM_SAME_VISIT_DATE)
    suspend fun checkClaimSameVisitDate(
        @HeaderMap headerMap: Map<String, String>,
        @Path("secure") secure: String = emptyString(),
        @Query("incurred_date") date: String,
        @Query("member_id") memberId: String,
    ): BaseNetworkDataResponse<ClaimSameDateDataModel>

    /**
     * submitClaim and updateClaim send the same CreateUpdateClaimDataModel body and decode the
     * data as Any, so callers learn only success or failure, not a typed result.
     */
    @POST(SUBMIT_CLAIM_END_POINT)
    suspend fun submitClaim(
        @Header("X-UserID") username: String,
        @Path("secure") secure: String = emptyString(),
        @Body request: CreateUpdateClaimDataModel
    ): BaseNetworkDataResponse<Any>

    /**
     * The result is the Response wrapper, so a non-2xx status does not throw. The caller must
     * check isSuccessful and read body or errorBody itself.
     */
    @POST(LOAD_PLAN_BENEFITS_BALANCE)
    suspend fun loadPlanBenefitsBalance(
        @Path("secure") secure: String = emptyString(),
        @Body request: MemberBenefitRequest
    ): Response<BaseNetworkDataResponse<BenefitLimitDataModel>>

    /**
     * This call shares its URL template with updateClaim, and only the verb differs: GET here, PUT
     * there.
     */
    @GET(GET_CLAIM_DETAIL)
    suspend fun getClaimDetail(
        @Path("secure") secure: String = emptyString(),
        @Header("X-UserID") memberId: String,
        @Path("uuid") claimUuid: String
    ): BaseNetworkDataResponse<ClaimDetailDataModel>

    @GET(GET_CLAIM_NOTIFICATIONS_END_POINT)
    suspend fun getClaimNotifications(
        @Path("secure") secure: String = emptyString(),
        @Header("X-UserID") memberId: String,
        @Path("uuid") claimUuid: String
    ): BaseNetworkDataResponse<List<ClaimNotificationDataModel>>

    /**
     * The Long emailId is written into the path in its string form, so 42 gives
     * .../notifications/42. The data comes back as a single string.
     */
    @GET(GET_CLAIM_NOTIFICATION_EMAIL_END_POINT)
    suspend fun getClaimNotificationEmail(
        @Path("secure") secure: String = emptyString(),
        @Header("X-UserID") memberId: String,
        @Path("uuid") claimUuid: String,
        @Path("emailId") emailId: Long,
    ): BaseNetworkDataResponse<String>

    /**
     * This call uses the claim path without the source_system query that the detail and update
     * calls carry.
     */
    @DELETE(DELETE_CLAIM_END_POINT)
    suspend fun deleteClaim(
        @Path("secure") secure: String = emptyString(),
        @Header("X-UserID") memberId: String,
        @Path("uuid") claimUuid: String
    ): BaseNetworkDataResponse<DeleteClaimResponse>

    @PUT(UPDATE_CLAIM_END_POINT)
    suspend fun updateClaim(
        @Header("X-UserID") memberId: String,
        @Path("secure") secure: String = emptyString(),
        @Path("uuid") claimUuid: String,
        @Body request: CreateUpdateClaimDataModel
    ): BaseNetworkDataResponse<Any>

    /**
     * This template has no secure segment and no leading slash, so it resolves relative to the
     * whole base URL path.
     */
    @GET(GET_SUBMIT_CLAIM_REASON)
    suspend fun getSubmitClaimReason(
        @Header("X-UserID") userId: String,
    ): BaseNetworkDataResponse<List<ClaimReasonResp>>

    /**
     * The uuids string fills a single path segment and is URL-encoded, so any separators inside it
     * are escaped. No user header is sent.
     */
    @GET(GET_SUPPORT_DOC_PATHS_END_POINT)
    suspend fun getClaimSupportDocumentPaths(
        @Path("uuids") uuids: String,
    ): BaseNetworkDataResponse<List<DocumentPathDataModel>>

    @DELETE(DELETED_CLAIM_DOCS_END_POINT)
    suspend fun deleteClaimDocs(
        @Path("uuids") uuids: String,
    ): BaseNetworkDataResponse<List<DeletedDocumentDataModel>>

    /**
     * A single POST sends one SignedUrlRequest per file and gets a list of SignedUrlDataModel
     * back.
     */
    @POST(REQUEST_SIGNED_AWS_URLS)
    suspend fun requestSignedAwsUrls(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: List<SignedUrlRequest>
    ): BaseNetworkDataResponse<List<SignedUrlDataModel>>

    /**
     * This call posts the list of supporting documents for the claim under X-UserID. Unlike the
     * remarks call, it has no secure segment.
     */
    @POST(UPDATE_CLAIM_DOC_END_POINT)
    suspend fun updatePendingClaimDocs(
        @Header("X-UserID") memberId: String,
        @Path("uuid") claimUuid: String,
        @Body request: List<SupportingDocDataModel>
    ): BaseNetworkDataResponse<List<SupportingDocDataModel>>

    @POST(UPDATE_CLAIM_REMARK_END_POINT)
    suspend fun updatePendingClaimRemarks(
        @Header("X-UserID") memberId: String,
        @Path("secure") secure: String = emptyString(),
        @Path("uuid") claimUuid: String,
        @Body request: ClaimRemarkDataModel
    ): BaseNetworkDataResponse<ClaimDetailDataModel>

    @POST(GET_FSA)
    suspend fun getFsaInfo(
        @Body request: FsaRequest
    ): BaseNetworkDataResponse<FsaResponse>

    /**
     * Results sort by request_LOG_No descending unless overridden, with 10 per page by default.
     * The path is shared with submitRequestLog, and only GET versus POST tells them apart.
     */
    @GET(SEARCH_REQUEST_LOG_END_POINT)
    suspend fun searchRequestLog(
        @Header("X-UserID") userId: String,
        @Query("member_id") memberId: String,
        @Query("sort") sort: String = "request_LOG_No,desc",
        @Query("size") size: Int = 10,
        @Query("page") page: Int
    ): BaseNetworkPaginationDataResponse<List<SimpleLogDataModel>>

    @POST(SUBMIT_REQUEST_LOG_END_POINT)
    suspend fun submitRequestLog(
        @Header("X-UserID") userId: String,
        @Body request: RequestLogDataModel
    ): BaseNetworkDataResponse<RequestLogResponse>

    /**
     * Unlike the other search calls, size has no default and must always be passed.
     */
    @GET(SEARCH_DIAGNOSIS_END_POINT)
    suspend fun searchDiagnosis(
        @Header("X-UserID") memberId: String,
        @Query("page") page: Int,
        @Query("search_text") query: String,
        @Query("size") size: Int
    ): BaseNetworkPaginationDataResponse<List<DiagnosisDataModel>>


    companion object {
        private const val GET_SUBMIT_CLAIM_REASON = "v1/commons/claim-reason/submit-reason"
        private const val SEARCH_CLAIM_END_POINT =
            "{secure}/v1/claims?claim_type=ALL&" +
                    "filter_by=CLAIMANT,INSURANCE_REFERENCE&panel_type=ALL&" +
                    "sort=id,desc"
        private const val CHECK_CLAIM_SAME_VISIT_DATE =
            "{secure}/v1/claims/check-claim-same-visit-date"
        // source_system=MOBILE is fixed in the URL, so the submit, update, detail,
        // supporting-document and remark calls each tag themselves as mobile without a parameter.
        private const val SUBMIT_CLAIM_END_POINT = "{secure}/v1/claims?source_system=MOBILE"
        private const val LOAD_PLAN_BENEFITS_BALANCE = "{secure}/v1/benefits/mobile"
        private const val DELETE_CLAIM_END_POINT = "{secure}/v1/claims/{uuid}"
        private const val GET_CLAIM_NOTIFICATIONS_END_POINT =
            "{secure}/v1/claims/{uuid}/notifications"
        private const val GET_CLAIM_NOTIFICATION_EMAIL_END_POINT =
            "{secure}/v1/claims/{uuid}/notifications/{emailId}"
        private const val UPDATE_CLAIM_END_POINT =
            "{secure}/v1/claims/{uuid}?source_system=MOBILE"

        private const val GET_CLAIM_DETAIL =
            "{secure}/v1/claims/{uuid}?source_system=MOBILE"

        private const val GET_SUPPORT_DOC_PATHS_END_POINT = "/v1/claims/file/download/{uuids}"
        private const val DELETED_CLAIM_DOCS_END_POINT = "/v1/claims/file/delete/{uuids}"
        private const val REQUEST_SIGNED_AWS_URLS = "/v1/claims/file/upload"
        private const val UPDATE_CLAIM_DOC_END_POINT =
            "/v1/claims/{uuid}/supporting_docs?source_system=MOBILE"
        private const val UPDATE_CLAIM_REMARK_END_POINT =
            "{secure}/v1/claims/{uuid}/remarks?source_system=MOBILE"
        private const val GET_FSA = "/v1/benefits/mobile/fsa"
        private const val SEARCH_REQUEST_LOG_END_POINT = "/v1/request-log"
        private const val SUBMIT_REQUEST_LOG_END_POINT = "/v1/request-log"
        private const val SEARCH_DIAGNOSIS_END_POINT = "/v1/commons/diagnosis"
    }

}
