/*
 * Updates a member's contact details by unpacking a ContactModel into named fields and sending
 * them, with the member id taken from local storage, to the membership repository, which returns
 * the updated contact or an error.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateContactUseCase

import javax.inject.Inject

internal class UpdateContactUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : UpdateContactUseCase {

    /**
     * Only the contact id, primary email, phone prefix and phone number are sent; any other fields
     * of the model are not passed on.
     */
    override suspend fun invoke(contact: ContactModel):BaseStateResult<ContactModel, Throwable> =
        membershipRepository.updateContact(
            userId = localStorage.getUserHolderModel().memberId,
            contactId = contact.id,
            primaryEmail = contact.primaryEmail,
            mobilePhonePrefix = contact.mobilePhonePrefix,
            mobilePhone = contact.mobilePhone
        )
}
