/*
 * Takes a whole ContactModel, whereas the repository's updateContact takes userId, contactId,
 * email and phone fields separately.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel

interface UpdateContactUseCase {
    suspend operator fun invoke(contact: ContactModel): BaseStateResult<ContactModel, Throwable>
}
