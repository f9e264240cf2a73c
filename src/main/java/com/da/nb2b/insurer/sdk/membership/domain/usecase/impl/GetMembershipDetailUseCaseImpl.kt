/*
 * Retrieves membership details for a member by forwarding both ids unchanged to the membership
 * repository.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import javax.inject.Inject

/**
 * Use case for retrieving membership details.
 *
 * @param membershipRepository The repository for accessing membership data.
 */
internal class GetMembershipDetailUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : GetMembershipDetailUseCase {

    /**
     * Either id may be null. This class neither checks nor defaults them, so the repository
     * decides how a null is resolved. The result is returned as received.
     */
    override suspend fun invoke(
        memberId: String?,
        relationMemberId: String?
    ): BaseStateResult<MembershipModel, Throwable> {
        return membershipRepository.getMembershipDetail(memberId, relationMemberId)
    }
}
