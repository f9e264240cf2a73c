/*
 * Adapts broker sign-up, registration OTP verification and resend, username lookup, email
 * validation and policy listing between domain models and the external broker service. signUpUser
 * packs the user's registration fields together with the returned OTP key and member id into a
 * string map. requestResendRegisterOTP reads that same map back by key to rebuild a resend
 * request, so the key names in both methods must stay in step. OTP verification and resend report
 * every failure as a successful Result holding an error status, while signUpUser returns
 * Result.failure. Policy listing reads the selected member and policy ids from local storage.
 */
package com.da.nb2b.insurer.sdk.iam.data

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterOtpRequest
import com.da.nb2b.insurer.sdk.iam.data.model.RegisterRequest
import com.da.nb2b.insurer.sdk.iam.data.model.ResendOtpRequest
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.membership.data.model.MemberInsurerDto
import com.da.nb2b.insurer.sdk.membership.data.model.UsernameRequestDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ValidateByEmail
import com.da.nb2b.insurer.sdk.membership.data.network.ExternalBrokerService
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.PolicyHolder

import javax.inject.Inject

class BrokerRepositoryImpl @Inject constructor(
    private val externalBrokerService: ExternalBrokerService,
    private val localStorage: Nb2bLocalStorage
) : BrokerRepository {
    override suspend fun signUpUser(registerModel: RegisterModel): Result<AdeptRegisterState> {
        return try {
            val networkRequest = toRegisterNetworkRequest(registerModel)
            val state = externalBrokerService.registerUser(request = networkRequest)
            if (state.data != null) {
                // The keys here are the ones requestResendRegisterOTP reads back. Booleans are
                // stored as the strings "true" and "false" so that toBoolean can restore them
                // there.
                val map = mapOf(
                    "menu" to "RegistrationOTP",
                    "OTP_MESSAGE" to state.data.message.orEmpty(),
                    "OTP_KEY" to state.data.otpKey.orEmpty(),
                    "OTP_VIA_PHONE" to if (registerModel.isOtpViaSMS) "true" else "false",
                    "OTP_VIA_EMAIL" to if (registerModel.isOtpViaEmail) "true" else "false",
                    "MEMBER_ID_KEY" to state.data.memberId,
                    "CODE_OR_NRIC" to registerModel.codeOrNRIC,
                    "dOB" to registerModel.dOB,
                    "EMAIL" to registerModel.email,
                    "PHONE_NUMBER" to registerModel.phoneNumber,
                    "COUNTRY_CODE" to registerModel.countryCode,
                )
                Result.success(AdeptRegisterState.VerifyRegisterOTP(map))
            } else {
                // A response without data is treated as a failure even if the call did not throw.
                Result.failure(Throwable("Something went wrong, please try again!"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus> {
        try {
            val networkRequest = RegisterOtpRequest(
                memberId = model.memberID,
                otpKey = model.otpKey,
                otpValue = model.otpValue,
                directSetPassword = true
            )
            val state =
                externalBrokerService.verifyRegisterOTP(request = networkRequest)

            // Success needs non-empty data.message, but the status is built from passwordSession
            // rather than from that message.
            return if (state.data != null && state.data.message.isNotEmpty()) {
                Result.success(
                    AdeptOtpStatus.OtpRegisterSuccess(
                        message = state.data.passwordSession,
                    )
                )
            } else {
                Result.success(AdeptOtpStatus.OtpError(Throwable("Something went wrong, please try again!")))
            }
        } catch (e: Exception) {
            // Exceptions are wrapped in OtpError inside Result.success, so callers must check the
            // status type instead of relying on Result.isFailure.
            return Result.success(AdeptOtpStatus.OtpError(e))
        }
    }


    override suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus> {
        try {
            val memberId = requestParamsMap["MEMBER_ID_KEY"].orEmpty()
            val otpKey = requestParamsMap["OTP_KEY"].orEmpty()
            val dOB = requestParamsMap["dOB"].orEmpty()
            val email = requestParamsMap["EMAIL"].orEmpty()
            // A missing flag defaults to "false". toBoolean gives true only for "true", ignoring
            // case, so any other stored text also reads as false.
            val otpViaEmail =
                (requestParamsMap["OTP_VIA_EMAIL"] ?: "false").toBoolean()
            val otpViaSMS =
                (requestParamsMap["OTP_VIA_PHONE"] ?: "false").toBoolean()
            val codeOrNRIC = requestParamsMap["CODE_OR_NRIC"].orEmpty()
            val countryCode = requestParamsMap["COUNTRY_CODE"].orEmpty()
            val phoneNumber = requestParamsMap["PHONE_NUMBER"].orEmpty()

            // countryCode becomes phoneCode and codeOrNRIC becomes nationalId, matching the
            // renaming in toRegisterNetworkRequest.
            val networkRequest = ResendOtpRequest(
                memberId = memberId,
                otpKey = otpKey,
                phoneCode = countryCode,
                dateOfBirth = dOB,
                email = email,
                isOtpViaEmail = otpViaEmail,
                isOtpViaSms = otpViaSMS,
                nationalId = codeOrNRIC,
                phoneNumber = phoneNumber,
            )
            val state = externalBrokerService.resendRegisterOTP(request = networkRequest)
            if (state.data != null) {
                // The new otpKey is returned so the caller can replace the key kept in its map
                // before the next verify or resend.
                return Result.success(
                    AdeptOtpStatus.OtpResendSuccess(state.data.otpKey.orEmpty(),state.data.message.orEmpty())
                )
            } else
                return Result.success(AdeptOtpStatus.OtpResendError(Throwable("Something went wrong, please try again!")))
        } catch (e: Exception) {
            return Result.success(AdeptOtpStatus.OtpResendError(e))
        }
    }

    /**
     * There is no try/catch here. Service exceptions reach the caller, and a null data field
     * throws at the !! below.
     */
    override suspend fun getMemberPolicies(): BrokerMemberPolicy {
        val brokerMemberId =
            localStorage.getUserHolderModel().selectedMemberId
        val state = externalBrokerService.getMemberPolicies(brokerMemberId)

        val brokerMemberPolicyDto = state.data!!

        // flatMap joins the per-policy-holder lists from every insurer into one list. For example,
        // insurers with 2 and 3 policy holders produce 5 entries.
        return BrokerMemberPolicy(
            brokerMemberId = brokerMemberPolicyDto.brokerMemberId,
            memberInsurers = brokerMemberPolicyDto.memberInsurers.flatMap { mapBrokerMemberInsurer(it) }
        )
    }

    /**
     * Like getMemberPolicies, this lets service exceptions propagate, and it throws when data is
     * null.
     */
    override suspend fun validateByEmail(email: String): Boolean {
        val state = externalBrokerService.validateByEmail(ValidateByEmail(email))
        return state.data!!
    }

    override suspend fun retrieveUsername(
        dateOfBirth: String,
        phoneCode: String,
        mobilePhone: String,
    ): BaseStateResult<String, Throwable> {
        return try {
            val usernameRequestDataModel =
                UsernameRequestDataModel(
                    dateOfBirth = dateOfBirth,
                    phoneCode = phoneCode,
                    mobilePhone = mobilePhone
                )
            val response = externalBrokerService.getUsername(usernameRequestDataModel)
            if (response.data != null) {
                BaseStateResult.Success(response.data)
            } else {
                // A missing username yields an Error with an empty Throwable that carries no
                // message.
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Produces one MemberInsurer per policy holder, copying the insurer code, name and member id
     * into each. Only the first policy of each holder is used, and first() throws
     * NoSuchElementException if a holder has no policies.
     */
    private fun mapBrokerMemberInsurer(memberInsurerDto: MemberInsurerDto): List<MemberInsurer> {
        return memberInsurerDto.policyHolders.map {
            val policyId = it.policies.first().policyId
            val relation = it.policies.first().relation
            val policyHolderId = it.policyHolderId
            val policyName = it.policyName
            val policyHolder = PolicyHolder(
                policyId = policyId,
                policyHolderId = policyHolderId,
                policyName = policyName,
                relation = relation
            )

            MemberInsurer(
                insurerCode = memberInsurerDto.insurerCode,
                insurerName = memberInsurerDto.insurerName,
                memberId = memberInsurerDto.memberId,
                policyHolders = policyHolder,
                isCurrent = localStorage.getUserHolderModel().memberSelectedPolicyId ==
                    policyHolder.policyId,
            )
        }
    }

    /**
     * Maps the domain sign-up model onto the network request, renaming codeOrNRIC to nationalId,
     * dOB to dateOfBirth and countryCode to phoneCode.
     */
    private fun toRegisterNetworkRequest(model: RegisterModel): RegisterRequest {
        return RegisterRequest(
            nationalId = model.codeOrNRIC,
            dateOfBirth = model.dOB,
            email = model.email,
            phoneNumber = model.phoneNumber,
            phoneCode = model.countryCode,
            isOtpViaEmail = model.isOtpViaEmail,
            isOtpViaSms = model.isOtpViaSMS
        )
    }
}
