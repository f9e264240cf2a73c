/*
 * Suspend contract looking up policies for one NRIC, returning a policy list or Throwable.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel

interface ValidateMemberByNricUseCase {
    suspend operator fun invoke(nric: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable>
}
