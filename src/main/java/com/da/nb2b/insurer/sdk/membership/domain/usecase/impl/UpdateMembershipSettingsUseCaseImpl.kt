/*
 * Switches the panel claim notification setting for the member by forwarding the flag to the
 * membership repository, which answers with the resulting settings model or an error wrapped in a
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipSettingsModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMembershipSettingsUseCase

import javax.inject.Inject

internal class UpdateMembershipSettingsUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val localStorage: Nb2bLocalStorage
) : UpdateMembershipSettingsUseCase {

    /**
     * The flag is the only value sent to the repository.
     */
    override suspend fun invoke(
        isPanelClaimNotificationDisable: Boolean
    ): BaseStateResult<MembershipSettingsModel, Throwable> =

        membershipRepository.updateMembershipSettings(isPanelClaimNotificationDisable)
}
