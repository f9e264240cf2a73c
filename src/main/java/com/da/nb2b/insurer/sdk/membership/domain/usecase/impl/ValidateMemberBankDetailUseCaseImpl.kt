/*
 * Asks the membership repository whether the member's bank details are valid and returns its
 * answer, a Boolean in a success result or a Throwable in an error, with no extra logic.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase

import javax.inject.Inject

internal class ValidateMemberBankDetailUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : ValidateMemberBankDetailUseCase {
    override suspend fun invoke(): BaseStateResult<Boolean, Throwable> =
        membershipRepository.validateMemberBankDetail()
}
