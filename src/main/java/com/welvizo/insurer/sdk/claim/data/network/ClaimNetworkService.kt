/*
 * Declares the Retrofit calls for claims: forms, plan configuration, diagnosis search, claim lists
 * and details, and submitting, editing, deleting and validating claims. Each suspend method
 * becomes one HTTP request. Its path comes from a constant or literal, {insurerCode} and {emailId}
 * are filled from the matching @Path arguments, and the @Body object is written by whatever
 * converter Retrofit is built with. Most calls send a fixed JSON content type header. The service
 * type and validation calls instead take a caller-built header map, and getClaims takes both.
 */
package com.welvizo.insurer.sdk.claim.data.network

import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimDetailRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimDiagnosisRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimEditRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimPlanConfigurationRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimValidateRequest
import com.welvizo.insurer.sdk.claim.data.network.request.DeleteClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.DeleteClaimResponse
import com.welvizo.insurer.sdk.claim.data.network.request.DeleteInpatientClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.HospitalizationFormRequest
import com.welvizo.insurer.sdk.claim.data.network.request.InPatientClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.data.network.request.SearchClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.UpdateClaimMemberRemarkRequest
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimDetailResponseV2
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimDiagnosisResponse
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimHospitalizationFormResponse
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimNotificationResponse
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimPlanConfigurationResponse
import com.welvizo.insurer.sdk.claim.data.network.response.ClaimSubmissionResponse
import com.welvizo.insurer.sdk.claim.data.network.response.SearchClaimResponse
import com.welvizo.insurer.sdk.claim.data.network.response.SearchClaimResponseV2
import com.welvizo.insurer.sdk.claim.data.network.response.UpdateClaimMemberRemarksResponse
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime. For a suspend function returning a body type, a
 * non-2xx reply is thrown as an HttpException and a connection failure as an IOException, so
 * callers handle failures around each call.
 */
interface ClaimNetworkService {
    /**
     * The constant is one "Name:value" string, which Retrofit splits at the colon into the
     * Content-Type header and its value.
     */
    @Headers(HEADER_VALUES)
    @POST(GET_HOSPITALIZATION_FORM_END_POINT)
    suspend fun getHospitalizationForm(@Body request: HospitalizationFormRequest): ClaimHospitalizationFormResponse

    /**
     * insurerCode picks the group-policy service segment of the URL, while the body carries the
     * actual query, so both arguments are required.
     */
    @Headers(HEADER_VALUES)
    @POST(GET_CLAIM_PLAN_CONFIGURATION_END_POINT)
    suspend fun getPlanBenefitClaimConfiguration(
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimPlanConfigurationRequest
    ): ClaimPlanConfigurationResponse

    @Headers(HEADER_VALUES)
    @POST(SEARCH_DIAGNOSIS_END_POINT)
    suspend fun searchClaimDiagnosis(@Body request: ClaimDiagnosisRequest): ClaimDiagnosisResponse

    /**
     * Inpatient claims use their own save endpoint but share ClaimSubmissionResponse with
     * submitClaim and updateClaim, so all three results can be read the same way.
     */
    @Headers(HEADER_VALUES)
    @POST(SUBMIT_INPATIENT_CLAIM_END_POINT)
    suspend fun submitInPatientClaim(
        @Path("insurerCode") insurerCode: String,
        @Body request: InPatientClaimSubmitRequest
    ): ClaimSubmissionResponse

    @Headers(HEADER_VALUES)
    @POST(DELETE_INPATIENT_CLAIM_END_POINT)
    suspend fun deleteInpatientClaim(
        @Path("insurerCode") insurerCode: String,
        @Body request: DeleteInpatientClaimRequest
    ): DeleteClaimResponse

    @Headers(HEADER_VALUES)
    @POST(SUBMIT_CLAIM_END_POINT)
    suspend fun submitClaim(
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimSubmitRequest
    ): ClaimSubmissionResponse

    @Headers(HEADER_VALUES)
    @POST(UPDATE_CLAIM_END_POINT)
    suspend fun updateClaim(
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimEditRequest
    ): ClaimSubmissionResponse

    @Headers(HEADER_VALUES)
    @POST(UPDATE_MEMBER_REMARK_END_POINT)
    suspend fun updateMemberRemarkAndDocuments(
        @Path("insurerCode") insurerCode: String,
        @Body request: UpdateClaimMemberRemarkRequest
    ): UpdateClaimMemberRemarksResponse

    //Service types for a claim
    @POST(MEMBER_CLAIM_SERVICE_TYPE_PLAN_POINT)
    suspend fun getMemberClaimServiceType(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimValidateRequest
    ): BaseOtpNetworkResponse<List<ServiceTypeDataModel>>

    //Employee Plan Validation for a claim
    @POST(CHECK_CLAIM_EMPLOYEE_PLAN_POINT)
    suspend fun validateEmployeePlan(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimValidateRequest
    ): BaseOtpNetworkResponse<Boolean>


    //Same Day Validation for a claim
    @POST(CHECK_CLAIM_SAME_DAY_END_POINT)
    suspend fun validateSameDate(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimValidateRequest
    ): BaseOtpNetworkResponse<Boolean>


    /**
     * The only GET call here, so it sends no body. emailId is an Int that Retrofit turns into text
     * for the path, e.g. 42 gives .../GetMailContent/42.
     */
    @GET(GET_CLAIM_NOTIFICATION_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun getClaimNotificationById(
        @Path("insurerCode") insurerCode: String,
        @Path("emailId") emailId: Int
    ): ClaimNotificationResponse

    @Headers(HEADER_VALUES)
    @POST(DELETE_CLAIM_END_POINT)
    suspend fun deleteClaimById(
        @Path("insurerCode") insurerCode: String,
        @Body request: DeleteClaimRequest
    ): DeleteClaimResponse

    /**
     * This call and the next three embed their paths as literals rather than companion constants.
     * getClaimDetail and getAxaClaimDetail take the same request and response types and differ
     * only in endpoint.
     */
    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/GetClaimDetailsByIdForMobile")
    suspend fun getClaimDetail(
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimDetailRequest
    ): ClaimDetailResponseV2

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/GetListForMobileAXAWithOTP")
    suspend fun getAxaClaims(
        @Path("insurerCode") insurerCode: String,
        @Body request: SearchClaimRequest
    ): SearchClaimResponseV2

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/GetClaimDetailsByIdWithCurForMobile")
    suspend fun getAxaClaimDetail(
        @Path("insurerCode") insurerCode: String,
        @Body request: ClaimDetailRequest
    ): ClaimDetailResponseV2

    @Headers(HEADER_VALUES)
    @POST("/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/GetMemberClaimsForMobileWithOTP")
    suspend fun getClaims(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: SearchClaimRequest
    ): SearchClaimResponse

    /**
     * Paths starting with "/" keep only the host of the Retrofit base URL and drop its path. A
     * path without the leading slash is resolved relative to the base URL's path.
     */
    private companion object {
        const val HEADER_VALUES = "Content-Type:application/json"
        const val GET_CLAIM_PLAN_CONFIGURATION_END_POINT =
            "/group-policy-{insurerCode}/Api/PlanBenefitClaimFormConfigApi/GetInpatientPlanBenefitClaimConfigurationForMobile"
        /**
         * This path has no leading slash, so it resolves against the base URL's path rather than
         * from the host root.
         */
        const val GET_HOSPITALIZATION_FORM_END_POINT =
            "admin-settings-api/Api/Mobile/getHospitalizationForm"
        const val SEARCH_DIAGNOSIS_END_POINT =
            "/admin-settings-api/Api/Mobile/searchByDiagnosisCodeOrDescForClaim"
        const val DELETE_CLAIM_END_POINT =
            "/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/DeleteTPAClaimForMobile"
        const val DELETE_INPATIENT_CLAIM_END_POINT =
            "/group-policy-{insurerCode}/api/IPHSClaimApi/Delete"
        const val SUBMIT_CLAIM_END_POINT =
            "/batching-composite-service-{insurerCode}/api/TPAClaimSubmissionApi/SaveClaimForMobile"
        const val UPDATE_CLAIM_END_POINT =
            "/batching-composite-service-{insurerCode}/api/TPAClaimSubmissionApi/SubmitClaimDetailsForMobile"
        const val SUBMIT_INPATIENT_CLAIM_END_POINT =
            "/batching-composite-service-{insurerCode}/api/IPHSClaimApi/SaveInPatientClaimForMobile"
        const val UPDATE_MEMBER_REMARK_END_POINT =
            "/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/UpdateClaimMemberRemarksForMobile"

        //Service Type
        const val MEMBER_CLAIM_SERVICE_TYPE_PLAN_POINT = "/group-policy-{insurerCode}/api/MemberClaimApi/GetMemberClaimServiceTypeWithOTP"

        const val CHECK_CLAIM_EMPLOYEE_PLAN_POINT =
            "/group-policy-{insurerCode}/api/EmployeeValidateApi/ValidateEmployeeWithOTP"

        const val CHECK_CLAIM_SAME_DAY_END_POINT =
            "/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/ValidateTPAClaimSameDayVisitWithOTP"

        const val GET_CLAIM_NOTIFICATION_END_POINT =
            "/group-policy-{insurerCode}/api/TPASettlementEmailApi/GetMailContent/{emailId}"
    }
}
