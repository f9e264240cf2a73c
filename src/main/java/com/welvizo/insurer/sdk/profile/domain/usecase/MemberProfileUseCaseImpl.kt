/*
 * Implements the use case by forwarding each call unchanged to the injected
 * MemberProfileRepository, with no validation, mapping or error handling added, so results and any
 * exceptions are exactly those the repository produces.
 */
package com.welvizo.insurer.sdk.profile.domain.usecase

import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState
import com.welvizo.insurer.sdk.profile.domain.repository.MemberProfileRepository
import javax.inject.Inject

class MemberProfileUseCaseImpl @Inject constructor(private val repository: MemberProfileRepository) :
    MemberProfileUseCase {


    override suspend fun getInsurerMemberConfig(): Result<AdeptContactState> {
        return repository.getInsurerMemberConfig()
    }

    override suspend fun getMemberProfile(): AdeptProfileState {
        return repository.getMemberProfile()
    }

    override suspend fun updateEmailPhone(
        email: String?,
        phoneNumber: String?,
        countryCode: String?
    ): Result<AdeptContactState> {
        // A null email, phone number or country code is passed through as is, so what a null means
        // is decided by the repository.
        return repository.updateEmailPhone(email, phoneNumber, countryCode)
    }

    override suspend fun updateEmailNotificationStatus(disabled: Boolean, createdBy: String?, modifiedBy: String?): AdeptProfileState {
        return repository.updateEmailNotificationStatus(disabled,createdBy,modifiedBy)
    }

}
