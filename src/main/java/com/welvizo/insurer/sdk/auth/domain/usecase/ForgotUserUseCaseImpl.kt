/*
 * Passes each forgotten-password or forgotten-username request straight to the injected
 * ForgotUserRepository and returns its Result unchanged, adding no checks or mapping of its own.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase

import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.repository.ForgotUserRepository
import javax.inject.Inject

internal class ForgotUserUseCaseImpl @Inject constructor(
    private val repository: ForgotUserRepository
) : ForgotUserUseCase {

    override suspend fun retrievePassword(username: String): Result<AdeptForgotUserState> =
        repository.retrievePassword(username)

    override suspend fun retrieveUsername(
        dob: String,
        phoneNumber: String,
        countryCode: String
    ): Result<AdeptForgotUserState> = repository.retrieveUsername(dob, phoneNumber, countryCode)

    /**
     * Takes the same date of birth, phone and country code as retrieveUsername, plus
     * policyMemberID, and sends all four to the repository in that order.
     */
    override suspend fun retrievePolicyMemberUserName(
        dob: String,
        phoneNumber: String,
        countryCode: String,
        policyMemberID: String
    ): Result<AdeptForgotUserState> = repository.retrievePolicyMemberUserName(dob, phoneNumber, countryCode, policyMemberID)
}
