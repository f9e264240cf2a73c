/*
 * Asks the membership repository to resend a dependent's registration email on behalf of the
 * member whose id is held in local storage, passing the dependent's id and email as given.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ResendDependentRegisterEmailUseCase

import javax.inject.Inject

internal class ResendDependentRegisterEmailUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : ResendDependentRegisterEmailUseCase {

    override suspend fun invoke(
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable> {
        // The member id is read from the stored user holder model on every call, so it reflects
        // whatever was saved there last.
        return membershipRepository.resendRegisterEmail(
            localStorage.getUserHolderModel().memberId,
            dependentId, dependentEmail
        )
    }
}
