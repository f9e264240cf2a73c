/*
 * Declares the Retrofit suspend calls for email validation, member registration with OTP resend
 * and verify, username lookup and member policy retrieval. Every call returns its payload wrapped
 * in BaseNetworkDataResponse, and every path is a constant in the companion object. The three
 * registration calls send a fixed X-UserID header, while getMemberPolicies takes that header's
 * value from its argument.
 */
package com.da.nb2b.insurer.sdk.membership.data.network

import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpRequest
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ResendOtpRequest
import com.da.nb2b.insurer.sdk.membership.data.model.BrokerMemberPolicyDto
import com.da.nb2b.insurer.sdk.membership.data.model.UsernameRequestDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ValidateByEmail

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ExternalBrokerService {
  @POST(VALIDATE_BY_EMAIL)
  suspend fun validateByEmail(@Body requestBody: ValidateByEmail): BaseNetworkDataResponse<Boolean>

  @Headers(value = ["X-UserID: 0"])
  @POST(REGISTRATION_VALIDATE_USER)
  suspend fun registerUser(@Body request: RegisterRequest): BaseNetworkDataResponse<RegisterDataModel>

  @Headers(value = ["X-UserID: 0"])
  @POST(REGISTRATION_OTP_RESEND)
  suspend fun resendRegisterOTP(@Body request: ResendOtpRequest): BaseNetworkDataResponse<RegisterDataModel>

  @Headers(value = ["X-UserID: 0"])
  @POST(REGISTRATION_OTP_VERIFY)
  suspend fun verifyRegisterOTP(@Body request: RegisterOtpRequest): BaseNetworkDataResponse<RegisterOtpDataModel>

  @POST(GET_USER_NAME)
  suspend fun getUsername(@Body request: UsernameRequestDataModel): BaseNetworkDataResponse<String>

  /**
   * Here X-UserID comes from memberId on each call instead of a static header, and no body is sent
   * because this is a GET.
   */
  @GET(GET_MEMBER_POLICIES)
  suspend fun getMemberPolicies(@Header("X-UserID") memberId: String): BaseNetworkDataResponse<BrokerMemberPolicyDto>

  companion object {
    // Each path starts with a slash, so Retrofit resolves it against the host root and drops any
    // path segment of the base URL.
    private const val VALIDATE_BY_EMAIL = "/v1/external/members/validate-by-email"
    private const val REGISTRATION_VALIDATE_USER = "/v1/members/registration/validate"
    private const val REGISTRATION_OTP_RESEND = "/v1/members/registration/otp/resend"
    private const val REGISTRATION_OTP_VERIFY = "/v1/members/registration/otp/verify"
    private const val GET_USER_NAME = "/v1/members/username"
    private const val GET_MEMBER_POLICIES = "/v1/external/members/policies"
  }
}
