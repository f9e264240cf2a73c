/*
 * Sends a dependent's registration email from dependent id and email alone, without the repository
 * method's memberId.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface SendDependentRegisterEmailUseCase {
    suspend operator fun invoke(dependentId: String, dependentEmail: String): BaseStateResult<String, Throwable>
}
