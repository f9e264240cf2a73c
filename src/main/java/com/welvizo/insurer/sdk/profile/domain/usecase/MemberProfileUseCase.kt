/*
 * Defines the use-case entry points with the same four signatures as the repository, so config
 * reads and email/phone updates report failure inside Result and the other two return states
 * directly.
 */
package com.welvizo.insurer.sdk.profile.domain.usecase

import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState

interface MemberProfileUseCase {

    suspend fun getInsurerMemberConfig(): Result<AdeptContactState>

    suspend fun getMemberProfile(): AdeptProfileState

    suspend fun updateEmailPhone(
        email: String?,
        phoneNumber: String?,
        countryCode: String?
    ): Result<AdeptContactState>
    suspend fun updateEmailNotificationStatus(disabled: Boolean, createdBy: String?, modifiedBy: String?): AdeptProfileState

}
