/*
 * Retrieves the member's dependents as a list from the membership repository and returns the
 * BaseStateResult exactly as received.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import javax.inject.Inject

/**
 * Use case for retrieving dependents details.
 *
 * @param membershipRepository The repository for accessing membership data.
 */
internal class GetDependentsUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : GetDependentsUseCase {
    override suspend fun invoke(): BaseStateResult<List<DependentModel>, Throwable> {
        // An empty list or an error passes through without being mapped, so callers must handle
        // both cases themselves.
        return membershipRepository.getDependents()
    }
}
