/*
 * Loads dependents as a List<DependentModel> wrapped in BaseStateResult; callable as
 * getDependents().
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel

interface GetDependentsUseCase {
    suspend operator fun invoke(): BaseStateResult<List<DependentModel>, Throwable>
}
