/*
 * Resends a dependent's registration email. Unlike the repository method, it takes no memberId
 * parameter.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface ResendDependentRegisterEmailUseCase {
    suspend operator fun invoke(dependentId: String, dependentEmail: String): BaseStateResult<String, Throwable>
}
