/*
 * Submits a MemberBankDetailModel and returns a model of the same type, wrapped in
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel

interface UpdateMemberBankDetailUseCase {
    suspend operator fun invoke(memberBankDetail: MemberBankDetailModel): BaseStateResult<MemberBankDetailModel, Throwable>
}
