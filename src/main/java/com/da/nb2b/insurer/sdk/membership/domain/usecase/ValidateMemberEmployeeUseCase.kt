/*
 * Callers pass only a date. The result type ValidateMemberEmployee differs from the repository's
 * ValidationMemberEmployeeDto.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidateMemberEmployee

interface ValidateMemberEmployeeUseCase {
    suspend operator fun invoke(date: String): BaseStateResult<ValidateMemberEmployee, Throwable>
}
