/*
 * Runs the forgot-password and forgot-username flows by calling the network service with the
 * insurer's client id or insurer code and turning each response into an AdeptForgotUserState.
 * Every method returns Result.success, even on failure. Errors travel as Error states that wrap
 * either a Throwable built from the server's message or the caught exception. Coroutine
 * cancellation is rethrown instead of wrapped. When a username lookup matches member policies,
 * retrieveUsername stores the policy list in commonStorage and returns a SelectPolicy state. That
 * state holds the phone, date of birth and country code that retrievePolicyMemberUserName also
 * takes, along with a policy member id.
 */
package com.welvizo.insurer.sdk.auth.data

import com.welvizo.insurer.sdk.auth.data.model.request.ForgotMemberUsernameRequest
import com.welvizo.insurer.sdk.auth.data.model.request.ForgotPasswordRequest
import com.welvizo.insurer.sdk.auth.data.model.request.ForgotUsernameRequest
import com.welvizo.insurer.sdk.auth.data.network.ForgotUserNetworkService
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.repository.ForgotUserRepository
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class ForgotUserRepositoryImpl @Inject constructor(
    private val commonStorage: CommonStorage,
    private val networkService: ForgotUserNetworkService,
    private val insurerModel: InsurerModel
) : ForgotUserRepository {

    override suspend fun retrievePassword(username: String): Result<AdeptForgotUserState> {
        return try {
            val apiResponse = networkService.retrieveUserPassword(
                ForgotPasswordRequest(
                    user = username,
                    clientId = insurerModel.insurerClientId
                )
            )

            // Both checks must pass. A 200 response whose isSuccessStatusCode is false still falls
            // through to the error state, which carries reasonPhrase.
            if (apiResponse.statusCode == HttpURLConnection.HTTP_OK && apiResponse.isSuccessStatusCode) {
                Result.success(AdeptForgotUserState.RetrievePasswordSuccess(apiResponse.reasonPhrase))
            } else {
                Result.success(AdeptForgotUserState.RetrievePasswordError(Throwable(apiResponse.reasonPhrase)))
            }


        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; without this the generic catch below
            // would turn cancellation into an ordinary error state.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an error state inside a successful Result, so callers
            // must inspect the state rather than Result.isFailure.
            Result.success(AdeptForgotUserState.RetrievePasswordError(e))
        }

    }

    override suspend fun retrieveUsername(
        dob: String,
        phoneNumber: String,
        countryCode: String
    ): Result<AdeptForgotUserState> {
        return try {
            val apiResponse = networkService.retrieveUsername(
                insurerCode = insurerModel.insurerCode,
                request = ForgotUsernameRequest(countryCode, dob, phoneNumber)
            )
            // Success needs both HTTP 200 and the body's own isSuccess flag.
            return if (apiResponse.statusCode == HttpURLConnection.HTTP_OK && apiResponse.data.isSuccess) {
                // An empty policy list means the username is resolved directly. The message is
                // customDescription joined to data.data with no separator, so "Username: " plus
                // "abc" gives "Username: abc".
                if (apiResponse.data.lstMemberPolicyDetails.isEmpty()) {
                    Result.success(
                        AdeptForgotUserState.RetrieveUsernameSuccess(
                            apiResponse.customDescription + apiResponse.data.data
                        )
                    )
                } else {
                    // The policy list is saved to storage before returning, because the returned
                    // state carries only the map of inputs and not the policies.
                    commonStorage.putPolicyMemberList(apiResponse.data.lstMemberPolicyDetails)
                    //navigate to select policy screen
                    Result.success(
                        AdeptForgotUserState.RetrieveUsernameSelectPolicy(
                            mapOf(
                                "HAND_PHONE_NO" to phoneNumber,
                                "DOB" to dob,
                                "COUNTRY_CODE" to countryCode,
                                "CustomDescription" to apiResponse.customDescription
                            )
                        )
                    )
                }
            } else {
                // A non-200 status or a false isSuccess flag reports the server's
                // customDescription as the error message.
                Result.success(AdeptForgotUserState.RetrieveUsernameError(Throwable(apiResponse.customDescription)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(AdeptForgotUserState.RetrieveUsernameError(e))
        }
    }

    override suspend fun retrievePolicyMemberUserName(
        dob: String,
        phoneNumber: String,
        countryCode: String,
        policyMemberID: String
    ): Result<AdeptForgotUserState> {
        return try {
            val apiResponse = networkService.retrievePolicyMemberUserName(
                insurerCode = insurerModel.insurerCode,
                request = ForgotMemberUsernameRequest(
                    countryCode,
                    dob,
                    phoneNumber,
                    policyMemberID
                )
            )
            // Uses the same success test as retrieveUsername, but has no policy-selection branch:
            // any success yields the joined username message.
            return if (apiResponse.statusCode == HttpURLConnection.HTTP_OK && apiResponse.data.isSuccess) {
                Result.success(
                    AdeptForgotUserState.RetrieveUsernameSuccess(
                        apiResponse.customDescription + apiResponse.data.data
                    )
                )
            } else {
                Result.success(AdeptForgotUserState.RetrieveUsernameError(Throwable(apiResponse.customDescription)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(AdeptForgotUserState.RetrieveUsernameError(e))
        }
    }
}
