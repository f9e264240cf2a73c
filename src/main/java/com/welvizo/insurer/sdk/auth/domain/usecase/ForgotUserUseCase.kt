/*
 * Declares suspend lookups for forgotten usernames and passwords, each returning a Result of
 * AdeptForgotUserState. The policy-member variant needs the same date of birth and phone fields
 * plus policyMemberID.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase

import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState

public interface ForgotUserUseCase {
    public suspend fun retrieveUsername(
        dob: String,
        phoneNumber: String,
        countryCode: String
    ): Result<AdeptForgotUserState>

    public suspend fun retrievePolicyMemberUserName(
        dob: String,
        phoneNumber: String,
        countryCode: String,
        policyMemberID: String
    ): Result<AdeptForgotUserState>

    public suspend fun retrievePassword(username: String): Result<AdeptForgotUserState>
}
