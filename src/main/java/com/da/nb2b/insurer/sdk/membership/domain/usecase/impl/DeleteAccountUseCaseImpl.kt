/*
 * Deletes the current account by handing the call straight to the membership repository, so
 * success or failure comes back exactly as that repository reports it.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.DeleteAccountUseCase
import javax.inject.Inject

internal class DeleteAccountUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : DeleteAccountUseCase {

    override suspend fun invoke(): BaseStateResult<String, Throwable> {
        return membershipRepository.deleteAccount()
    }
}
