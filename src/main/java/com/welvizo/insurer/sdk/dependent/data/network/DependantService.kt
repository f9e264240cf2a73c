/*
 * Declares the Retrofit calls for the dependents of a policy: listing them, registering a
 * dependent's email or resending the welcome email, and fetching first-time-login details by
 * username. Each call is a suspend function that POSTs a body and returns the reply wrapped in a
 * shared base response envelope. Insurer-specific calls fill the {insurerCode} segment of their
 * path from the insurerCode argument.
 */
package com.welvizo.insurer.sdk.dependent.data.network

import com.welvizo.insurer.sdk.core.network.model.BaseNetworkResponse
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import com.welvizo.insurer.sdk.dependent.data.model.DependantLoginDataModel
import com.welvizo.insurer.sdk.dependent.data.model.DependentItemDataModel
import com.welvizo.insurer.sdk.dependent.data.network.request.GetDependantLoginsRequest
import com.welvizo.insurer.sdk.dependent.data.network.request.GetDependantsRequest
import com.welvizo.insurer.sdk.dependent.data.network.request.RegisterDependentEmailRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface DependantService {

    /**
     * Unlike the other calls, this one has no fixed Content-Type header, so the caller supplies
     * every header through headerMap. Its result arrives in the OTP variant of the response
     * envelope.
     */
    @POST(GET_DEPENDENT_LIST_END_POINT)
    suspend fun getDependentList(
        @HeaderMap headerMap: Map<String, String>,
        @Path(value = "insurerCode") insurerCode: String,
        @Body request: GetDependantsRequest
    ): BaseOtpNetworkResponse<List<DependentItemDataModel>>

    @Headers(HEADER_VALUES)
    @POST(REGISTER_DEPENDENT_EMAIL_END_POINT)
    suspend fun registerDependentEmail(
        @Path(value = "insurerCode") insurerCode: String,
        @Body request: RegisterDependentEmailRequest
    ): BaseNetworkResponse<Boolean>


    /**
     * This call takes the same request type as registerDependentEmail, so one request object can
     * drive either call.
     */
    @Headers(HEADER_VALUES)
    @POST(RESEND_WELCOME_EMAIL_DEPENDENT_END_POINT)
    suspend fun resendWelcomeEmailDependent(
        @Path(value = "insurerCode") insurerCode: String,
        @Body request: RegisterDependentEmailRequest
    ): BaseNetworkResponse<Boolean>

    /**
     * This is the only call without an insurerCode, so its path is the same for every insurer.
     */
    @Headers(HEADER_VALUES)
    @POST(VALIDATED_DEPENDANT_EMAILS_END_POINT)
    suspend fun getValidatedDependantEmails(
        @Body request: GetDependantLoginsRequest
    ): BaseNetworkResponse<List<DependantLoginDataModel>>

    companion object {
        const val HEADER_VALUES = "Content-Type:application/json"
        // These paths start with a slash, so Retrofit resolves them from the host root of the base
        // URL rather than appending them to any path the base URL carries.
        const val VALIDATED_DEPENDANT_EMAILS_END_POINT = "/authentication/api/login/FirstTimeLoginDetailsByUsername"
        const val GET_DEPENDENT_LIST_END_POINT =
            "/group-policy-{insurerCode}/api/policymemberapi/GetDependentListForMobileWithOTP"

        const val REGISTER_DEPENDENT_EMAIL_END_POINT =
            "/group-policy-{insurerCode}/api/MemberRegisterationApi/RegisterDependentForMobile"

        const val RESEND_WELCOME_EMAIL_DEPENDENT_END_POINT =
            "/group-policy-{insurerCode}/api/MemberRegisterationApi/ResendWelcomeEmailDependentForMobile"
    }
}
