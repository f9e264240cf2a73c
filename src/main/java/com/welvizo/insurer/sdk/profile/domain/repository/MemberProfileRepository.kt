/*
 * Declares the suspending member-profile operations: the insurer member config read and the
 * email/phone update return Result-wrapped contact states, while the profile read and the
 * notification change return AdeptProfileState directly.
 */
package com.welvizo.insurer.sdk.profile.domain.repository

import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState

interface MemberProfileRepository {

    suspend fun getInsurerMemberConfig(): Result<AdeptContactState>

    suspend fun getMemberProfile(): AdeptProfileState

    suspend fun updateEmailPhone(
        email: String?,
        phoneNumber: String?,
        countryCode: String?
    ): Result<AdeptContactState>
    suspend fun updateEmailNotificationStatus(disabled: Boolean, createdBy: String?, modifiedBy: String?): AdeptProfileState

}
