/*
 * Checks bank details with no input; the Boolean success value carries the outcome.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface ValidateMemberBankDetailUseCase {
    suspend operator fun invoke(): BaseStateResult<Boolean, Throwable>
}
