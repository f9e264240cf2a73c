/*
 * Passes a single Boolean flag and returns the resulting MembershipSettingsModel inside
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipSettingsModel

interface UpdateMembershipSettingsUseCase {
    suspend operator fun invoke(isPanelClaimNotificationDisable: Boolean): BaseStateResult<MembershipSettingsModel, Throwable>
}
