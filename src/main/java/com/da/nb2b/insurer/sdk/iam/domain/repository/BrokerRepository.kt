/*
 * Declares broker operations: the three registration calls also found on IamRepository, plus
 * member policy lookup, username recovery and an email check. Registration calls report through
 * Result, username recovery through BaseStateResult, and the policy lookup and email check return
 * plain values.
 */
package com.da.nb2b.insurer.sdk.iam.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptOtpStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.OtpRegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy

interface BrokerRepository {
    suspend fun signUpUser(
        registerModel: RegisterModel
    ): Result<AdeptRegisterState>

    suspend fun verifyRegisterOTP(model: OtpRegisterModel): Result<AdeptOtpStatus>

    suspend fun requestResendRegisterOTP(requestParamsMap: Map<String, String>): Result<AdeptOtpStatus>

    suspend fun getMemberPolicies(): BrokerMemberPolicy

    suspend fun retrieveUsername(
        dateOfBirth: String,
        phoneCode: String,
        mobilePhone: String,
    ): BaseStateResult<String, Throwable>

    /**
     * BrokerAuthUseCaseImpl refuses sign-in when this returns false.
     */
    suspend fun validateByEmail(
        email: String
    ): Boolean
}
