/*
 * Passes a member's bank details straight to the membership repository for update and returns its
 * BaseStateResult, which carries the updated details or a Throwable; unlike the contact update, no
 * member id is read from local storage.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMemberBankDetailUseCase

import javax.inject.Inject

internal class UpdateMemberBankDetailUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : UpdateMemberBankDetailUseCase {
    override suspend fun invoke(memberBankDetail: MemberBankDetailModel):
        BaseStateResult<MemberBankDetailModel, Throwable> =

        membershipRepository.updateMemberBankDetail(memberBankDetail)
}
