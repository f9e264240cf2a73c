/*
 * Fetches the contact configuration with no arguments, whereas the repository's
 * getContactConfiguration also needs a userId.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel

interface GetContactConfigurationUseCase {
    suspend operator fun invoke(): BaseStateResult<ContactConfigurationModel, Throwable>
}
