/*
 * Retrieves a forgotten username by passing the caller's date of birth, phone code and phone
 * number straight to the membership repository.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ForgetUsernameUseCase
import javax.inject.Inject

/**
 * Use case for retrieving a forgotten username.
 *
 * @param membershipRepository The repository for accessing membership data.
 */
internal class ForgetUsernameUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : ForgetUsernameUseCase {

    override suspend fun invoke(
        dob: String,
        phoneCode: String,
        phoneNumber: String
    ): BaseStateResult<String, Throwable> {
        // Nothing is validated or formatted here. Empty or malformed values reach the repository
        // unchanged, and its BaseStateResult is returned as received.
        return membershipRepository.retrieveUsername(dob, phoneCode, phoneNumber)
    }
}
