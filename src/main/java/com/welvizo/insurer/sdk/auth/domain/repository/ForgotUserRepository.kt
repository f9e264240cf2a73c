/*
 * Declares suspend lookups that recover a password by username, or a username by date of birth,
 * phone number and country code, with a policy member ID added in one variant.
 */
package com.welvizo.insurer.sdk.auth.domain.repository

import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState

interface ForgotUserRepository {
    suspend fun retrievePassword(username: String): Result<AdeptForgotUserState>

    suspend fun retrieveUsername(dob: String,phoneNumber: String,countryCode: String): Result<AdeptForgotUserState>

    suspend fun retrievePolicyMemberUserName(dob: String,phoneNumber: String,countryCode: String,policyMemberID: String): Result<AdeptForgotUserState>
}
