/*
 * Declares the member-facing HTTP endpoints as a Retrofit interface: member and policy data,
 * notifications, contacts, settings, bank details, dependents, feature OTPs and self-registration.
 * Retrofit implements each suspend function at runtime from the URL template named in its
 * annotation. @Path arguments fill the braces, @Query and @QueryMap arguments become query
 * parameters, and @Body arguments are serialized by the converter the Retrofit instance was built
 * with. Calls typed as a plain model throw HttpException on a non-2xx status, while calls typed as
 * retrofit2.Response return the status and error body to the caller instead.
 */
package com.da.nb2b.insurer.sdk.membership.data.network

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpRequest
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ResendOtpRequest
import com.da.nb2b.insurer.sdk.membership.data.model.BankDetailDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ContactDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ContactRequestModel
import com.da.nb2b.insurer.sdk.membership.data.model.DecommissionMessageDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.DependentDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.IamMemberDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ListNotificationDataResponse
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipContactConfigurationDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipSettingsDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.NotificationDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.PolicyHolder
import com.da.nb2b.insurer.sdk.membership.data.model.RegisterDependentRequest
import com.da.nb2b.insurer.sdk.membership.data.model.RegisterDependentResponse
import com.da.nb2b.insurer.sdk.membership.data.model.RequestFeatureOtpDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.RequestFeatureOtpResponse
import com.da.nb2b.insurer.sdk.membership.data.model.ServiceProviderType
import com.da.nb2b.insurer.sdk.membership.data.model.UpdateNotificationStatusRequest
import com.da.nb2b.insurer.sdk.membership.data.model.UsernameDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.UsernameRequestDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ValidationMemberEmployeeResp
import com.da.nb2b.insurer.sdk.membership.data.model.VerifyFeatureOtpRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every template except the contact-update one starts with '/', so Retrofit resolves it from the
 * host root of the base URL and drops any path the base URL carries.
 */
interface MembershipService {

    @GET(GET_DECOMMISSION_INFO)
    suspend fun getDecommissionInfo(
        @Path("memberId") memberId: String,
        @Path("policyId") policyId: String,
    ): BaseNetworkDataResponse<DecommissionMessageDataModel>

    @GET(GET_LINKED_MEMBERSHIP_IAM_USER)
    suspend fun getLinkedMembershipIamUser(
        @Path("iamUserId") iamUserId: String,
    ): BaseNetworkDataResponse<IamMemberDataModel>

    @GET(GET_DEPENDENTS)
    suspend fun getDependents(
        @Path("userId") userId: String,
        @Path("policyId") policyId: String
    ): BaseNetworkDataResponse<List<DependentDataModel>>

    /**
     * The "id" placeholder is bound to userId. When no arguments are given the request carries
     * page=1&size=0, and passing null for either one omits that query parameter entirely.
     */
    @GET(GET_NOTIFICATIONS)
    suspend fun getNotifications(
        @Path("id") userId: String,
        @Query("page") page: Int? = DEFAULT_PAGE,
        @Query("size") size: Int? = DEFAULT_SIZE
    ): ListNotificationDataResponse

    @GET(GET_NOTIFICATIONS_COUNT)
    suspend fun getNotificationsCount(
        @Path("id") userId: String,
    ): BaseNetworkDataResponse<Int>

    /**
     * Shares its URL template with deleteNotification, so only the HTTP verb tells the server
     * whether to update or remove the notification.
     */
    @PUT(UPDATE_NOTIFICATION)
    suspend fun updateNotification(
        @Path("id") userId: String,
        @Path("notificationId") notificationId: String,
        @Body body: UpdateNotificationStatusRequest
    ): BaseNetworkDataResponse<NotificationDataModel>

    /**
     * Returning Response<ResponseBody> means a failed status does not throw; the caller must check
     * isSuccessful() and read errorBody() itself.
     */
    @DELETE(DELETE_NOTIFICATION)
    suspend fun deleteNotification(
        @Path("id") userId: String,
        @Path("notificationId") notificationId: String
    ): Response<ResponseBody>

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value with an
     * IllegalArgumentException before sending.
     */
    @GET(GET_MEMBERSHIP_DETAIL)
    suspend fun loadMembershipDetail(
        @Path("userId") userId: String,
        @QueryMap map: Map<String, String>
    ): BaseNetworkDataResponse<MembershipDataModel>

    /**
     * All four arguments are non-null, so both incurred_date and relation are always sent.
     */
    @GET(GET_POLICY_HOLDER)
    suspend fun getPolicyHolder(
        @Path("id") userId: String,
        @Path("policyHolderId") policyHolderId: String,
        @Query("incurred_date") incurredDate: String,
        @Query("relation") relation: String
    ): BaseNetworkDataResponse<List<PolicyHolder>>

    /**
     * This template is relative because it starts with the {isSecure} segment. The isSecure value
     * is therefore placed after the base URL's path, ahead of /v1, and the default emptyString()
     * applies when callers leave it out.
     */
    @PUT(UPDATE_CONTACT)
    suspend fun updateContact(
        @Path("isSecure") isSecure: String = emptyString(),
        @Path("userId") userId: String,
        @Path("contactId") contactId: String,
        @Body contactBody: ContactRequestModel
    ): BaseNetworkDataResponse<ContactDataModel>

    /**
     * The lookup criteria travel in a POST body rather than in the URL.
     */
    @POST(GET_USER_NAME)
    suspend fun getUsername(
        @Body request: UsernameRequestDataModel
    ): BaseNetworkDataResponse<UsernameDataModel>

    /**
     * The settings model is sent as the PUT body, and the server's version of the same type is
     * parsed from the response.
     */
    @PUT(UPDATE_SETTINGS)
    suspend fun updateSettings(
        @Path("userId") userId: String,
        @Path("memberPolicyId") memberPolicyId: String,
        @Body settings: MembershipSettingsDataModel
    ): BaseNetworkDataResponse<MembershipSettingsDataModel>

    /**
     * Account removal uses DELETE on the unregister path and, like deleteNotification, leaves
     * status handling to the caller.
     */
    @DELETE(DELETE_ACCOUNT)
    suspend fun deleteAccount(
        @Path("id") userId: String
    ): Response<ResponseBody>

    /**
     * The static X-UserID:0 header is attached to this request alone and does not depend on any
     * argument.
     */
    @GET(VALIDATE_MEMBER_BANK_DETAIL)
    @Headers("X-UserID:0")
    suspend fun validateMemberBankDetail(
        @Path("memberId") memberId: String,
        @Path("memberPolicyId") memberPolicyId: String,
    ): BaseNetworkDataResponse<Boolean>

    /**
     * The Int locationId is converted to its decimal string. Every query argument is non-null, so
     * all five parameters appear on every request.
     */
    @GET(GET_SERVICE_PROVIDER_TYPE)
    @Headers("X-UserID:0")
    suspend fun getServiceProviderType(
        @Path("memberId") memberId: String,
        @Query("company_id") companyId: String,
        @Query("incurred_date") incurredDate: String,
        @Query("location_id") locationId: Int,
        @Query("relation") relation: String,
        @Query("claim_type") claimType: String
    ): BaseNetworkDataResponse<ServiceProviderType>

    /**
     * Uses the same member/policy prefix as validateMemberBankDetail. The bank details go out as
     * the PUT body, and the stored result is parsed back into the same model type.
     */
    @PUT(UPDATE_MEMBER_BANK_DETAIL)
    @Headers("X-UserID:0")
    suspend fun updateMemberBankDetail(
        @Path("memberId") memberId: String,
        @Path("memberPolicyId") memberPolicyId: String,
        @Body request: BankDetailDataModel
    ): BaseNetworkDataResponse<BankDetailDataModel>

    @GET(GET_CONTACT_CONFIGURATION)
    suspend fun loadContactConfiguration(
        @Path("userId") userId: String
    ): BaseNetworkDataResponse<MembershipContactConfigurationDataModel>

    /**
     * Only the request body identifies the member here, since the URL has no placeholders.
     */
    @POST(OTP_REQUEST)
    suspend fun requestFeatureOTP(@Body request: RequestFeatureOtpDataModel): BaseNetworkDataResponse<RequestFeatureOtpResponse>

    /**
     * Returns the raw Response, so success is judged from the status code and not from a parsed
     * body.
     */
    @POST(OTP_VERIFY)
    suspend fun verifyFeatureOTP(@Body request: VerifyFeatureOtpRequest): retrofit2.Response<ResponseBody>

    /**
     * The wrapped body is parsed only for a 2xx status. For any other status body() is null and
     * the server's payload must be read from errorBody().
     */
    @POST(REGISTER_DEPENDENT)
    @Headers("X-UserID:0")
    suspend fun registerDependent(
        @Path("id") memberId: String,
        @Path("dependentId") dependentId: String,
        @Body registerBody: RegisterDependentRequest
    ): retrofit2.Response<BaseNetworkDataResponse<RegisterDependentResponse>>

    /**
     * Takes the same request type and returns the same response type as registerDependent; only
     * the final path segment differs.
     */
    @POST(RESEND_REGISTER_DEPENDENT_EMAIL)
    @Headers("X-UserID:0")
    suspend fun resendRegisterEmail(
        @Path("id") memberId: String,
        @Path("dependentId") dependentId: String,
        @Body registerBody: RegisterDependentRequest
    ): retrofit2.Response<BaseNetworkDataResponse<RegisterDependentResponse>>

    /**
     * Uses the same policy-holders prefix as getPolicyHolder but targets the employment-histories
     * validation path, with identical query parameters under different argument names.
     */
    @GET(VALIDATE_MEMBER_POLICY)
    suspend fun validateMemberEmployee(
        @Path("memberId") memberId: String,
        @Path("policyHolderId") policyHolderId: String,
        @Query("incurred_date") date: String,
        @Query("relation") relation: String,
    ): BaseNetworkDataResponse<ValidationMemberEmployeeResp>


    /**
     * This and the next two registration calls use fixed paths with no placeholders and each send
     * the static X-UserID:0 header.
     */
    @POST(REGISTRATION_VALIDATE_USER)
    @Headers("X-UserID:0")
    suspend fun registerUser(
        @Body request: RegisterRequest,
    ): BaseNetworkDataResponse<RegisterDataModel>

    @POST(REGISTRATION_OTP_RESEND)
    @Headers("X-UserID:0")
    suspend fun resendRegisterOTP(
        @Body request: ResendOtpRequest,
    ): BaseNetworkDataResponse<RegisterDataModel>

    /**
     * Returns a different model type from the other two registration calls.
     */
    @POST(REGISTRATION_OTP_VERIFY)
    @Headers("X-UserID:0")
    suspend fun verifyRegisterOTP(
        @Body request: RegisterOtpRequest,
    ): BaseNetworkDataResponse<RegisterOtpDataModel>

    companion object {
        private const val GET_MEMBERSHIP_DETAIL = "/v1/members/{userId}/detail-with-names"
        private const val GET_DECOMMISSION_INFO =
            "/v1/members/{memberId}/policies/{policyId}/decommission-info"
        private const val GET_DEPENDENTS = "/v1/members/{userId}/policies/{policyId}/dependents"
        private const val GET_NOTIFICATIONS = "/v1/members/{id}/notifications"
        private const val GET_NOTIFICATIONS_COUNT = "/v1/members/{id}/notifications/count"
        private const val UPDATE_NOTIFICATION = "/v1/members/{id}/notifications/{notificationId}"
        // Identical to UPDATE_NOTIFICATION and kept as a separate constant.
        private const val DELETE_NOTIFICATION = "/v1/members/{id}/notifications/{notificationId}"
        private const val GET_POLICY_HOLDER =
            "/v1/members/{id}/policy-holders/{policyHolderId}/policies"
        private const val GET_LINKED_MEMBERSHIP_IAM_USER =
            "/v1/members/users/{iamUserId}"
        private const val UPDATE_CONTACT =
            "{isSecure}/v1/members/{userId}/contacts/{contactId}"
        private const val GET_USER_NAME =
            "/v1/members/username"
        private const val UPDATE_SETTINGS =
            "/v1/members/{userId}/policies/{memberPolicyId}/other-details"
        private const val DELETE_ACCOUNT =
            "/v1/members/{id}/unregister"
        private const val GET_SERVICE_PROVIDER_TYPE =
            "/v1/members/{memberId}/service-provider-types"
        private const val UPDATE_MEMBER_BANK_DETAIL =
            "/v1/members/{memberId}/policies/{memberPolicyId}/bank-details"
        private const val VALIDATE_MEMBER_BANK_DETAIL =
            "/v1/members/{memberId}/policies/{memberPolicyId}/bank-details/valid"
        private const val GET_CONTACT_CONFIGURATION =
            "/v1/members/{userId}/contacts/configuration"
        private const val OTP_REQUEST =
            "/v1/members/otp/request"
        private const val OTP_VERIFY =
            "/v1/members/otp/verify"
        private const val REGISTER_DEPENDENT =
            "/v1/members/{id}/dependents/{dependentId}/register"
        private const val RESEND_REGISTER_DEPENDENT_EMAIL =
            "/v1/members/{id}/dependents/{dependentId}/resend-register-email"
        private const val VALIDATE_MEMBER_POLICY =
            "/v1/members/{memberId}/policy-holders/{policyHolderId}/employment-histories/validate"
        private const val REGISTRATION_VALIDATE_USER =
            "/v1/members/registration/validate"
        private const val REGISTRATION_OTP_RESEND =
            "/v1/members/registration/otp/resend"
        private const val REGISTRATION_OTP_VERIFY =
            "/v1/members/registration/otp/verify"
        // Used only as the default arguments of getNotifications.
        private const val DEFAULT_PAGE = 1
        private const val DEFAULT_SIZE = 0
    }
}
