/*
 * Loads the contact configuration for the signed-in member. On each call it reads the member id
 * from local storage and passes it to the membership repository, then returns that result
 * unchanged.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetContactConfigurationUseCase
import javax.inject.Inject

internal class GetContactConfigurationUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : GetContactConfigurationUseCase {
    override suspend fun invoke(): BaseStateResult<ContactConfigurationModel, Throwable> {
        // The id is read on every call rather than at construction, so a member stored after
        // injection is used on the next call.
        return membershipRepository.getContactConfiguration(localStorage.getUserHolderModel().memberId)
    }
}
