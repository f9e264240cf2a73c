/*
 * Fetches the decommission message details from the membership repository with no arguments. Its
 * BaseStateResult is returned unchanged, so any error goes to the caller rather than being handled
 * here.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDecommissionMessageUseCase
import javax.inject.Inject

/**
 * Use case for retrieving decommission message details.
 *
 * @param membershipRepository The repository for accessing membership data.
 */
internal class GetDecommissionMessageUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : GetDecommissionMessageUseCase {

    override suspend fun invoke(): BaseStateResult<DecommissionMessageModel, Throwable> {
        // This class caches nothing, so each invocation calls the repository again.
        return membershipRepository.getDecommissionMessage()
    }
}
