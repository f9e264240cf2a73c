/*
 * Mirrors the repository's getMembershipDetail: both ids are optional and default to null, so
 * invoke() with no arguments compiles.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel

interface GetMembershipDetailUseCase {
    suspend operator fun invoke(
        memberId: String? = null,
        relationMemberId: String? = null
    ): BaseStateResult<MembershipModel, Throwable>
}
