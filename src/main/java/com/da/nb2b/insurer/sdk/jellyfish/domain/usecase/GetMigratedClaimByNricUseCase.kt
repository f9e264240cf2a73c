/*
 * Parameterless suspend contract returning a claim list or Throwable inside BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

interface GetMigratedClaimByNricUseCase {
    suspend operator fun invoke(): BaseStateResult<List<JellyfishClaimModel>, Throwable>
}
