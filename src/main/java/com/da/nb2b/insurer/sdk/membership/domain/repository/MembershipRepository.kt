/*
 * Declares the data-access contract behind the membership use cases: contact details, policy
 * holder, membership detail, bank details, settings, feature OTPs, dependents and account
 * deletion. Every method suspends, so calls must run inside a coroutine. Most results come back as
 * BaseStateResult with Throwable as the second type argument. The two feature OTP methods return
 * Kotlin Result instead, and getServiceProviderType returns a bare Boolean with no error wrapper.
 */
package com.da.nb2b.insurer.sdk.membership.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipSettingsModel
import com.da.nb2b.insurer.sdk.membership.domain.model.PolicyHolder
import com.da.nb2b.insurer.sdk.membership.domain.model.RequestFeatureOtpModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidationMemberEmployeeDto

interface MembershipRepository {
    suspend fun getContactConfiguration(userId: String): BaseStateResult<ContactConfigurationModel, Throwable>

    suspend fun updateContact(
        userId: String,
        contactId: String,
        primaryEmail: String,
        mobilePhonePrefix: String,
        mobilePhone: String
    ): BaseStateResult<ContactModel, Throwable>

    suspend fun getPolicyHolder(
        userId: String,
        policyHolderId: String,
        incurredDate: String
    ): BaseStateResult<PolicyHolder, Throwable>

    /**
     * Both ids default to null, so a call with no arguments compiles. What a null id selects is up
     * to the implementation.
     */
    suspend fun getMembershipDetail(
        memberId: String? = null,
        relationMemberId: String? = null
    ): BaseStateResult<MembershipModel, Throwable>

    suspend fun validateMemberEmployee(
        date: String,
        memberId: String,
        policyHolderId: String
    ): BaseStateResult<ValidationMemberEmployeeDto, Throwable>

    suspend fun validateMemberBankDetail(): BaseStateResult<Boolean, Throwable>

    suspend fun updateMembershipSettings(
        isPanelClaimNotificationDisable: Boolean
    ): BaseStateResult<MembershipSettingsModel, Throwable>

    suspend fun retrieveUsername(dateOfBirth: String, phoneCode: String, mobilePhone: String): BaseStateResult<String, Throwable>

    suspend fun updateMemberBankDetail(
        memberBankDetail: MemberBankDetailModel
    ): BaseStateResult<MemberBankDetailModel, Throwable>

    /**
     * Unlike most methods here this returns kotlin.Result, so callers unwrap it with getOrNull,
     * fold or onFailure rather than with BaseStateResult handling.
     */
    suspend fun requestFeatureOtp(request: RequestFeatureOtpModel): Result<AdeptFeatureOtpStatus>

    /**
     * Returns the same status type as requestFeatureOtp, so both steps of the OTP flow can share
     * one result mapping.
     */
    suspend fun verifyFeatureOtp(otpKey: String, otpValue: String): Result<AdeptFeatureOtpStatus>

    suspend fun getDecommissionMessage(): BaseStateResult<DecommissionMessageModel, Throwable>

    suspend fun deleteAccount(): BaseStateResult<String, Throwable>

    suspend fun getDependents(): BaseStateResult<List<DependentModel>, Throwable>

    suspend fun registerDependent(
        memberId: String,
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable>

    suspend fun resendRegisterEmail(
        memberId: String,
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable>

    /**
     * Returns a plain Boolean with no result wrapper. Any failure that is not turned into true or
     * false reaches the caller as a thrown exception.
     */
    suspend fun getServiceProviderType(
        incurredDate: String,
        claimType: String,
        locationId: Int
    ): Boolean
}
