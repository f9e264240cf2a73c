/*
 * Sends a dependent's registration email by passing the member id from local storage, together
 * with the dependent's id and email, to the membership repository's register call.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SendDependentRegisterEmailUseCase

import javax.inject.Inject

internal class SendDependentRegisterEmailUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : SendDependentRegisterEmailUseCase {

    override suspend fun invoke(
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable> {
        // The member id is read fresh on each call, so it follows the last user holder model saved
        // in local storage.
        return membershipRepository.registerDependent(
            localStorage.getUserHolderModel().memberId,
            dependentId, dependentEmail
        )
    }
}
