/*
 * Suspend contract checking a member by NRIC and date of birth, yielding policy models or an
 * error.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel

interface ValidateMemberByNricAndDobUseCase {
    suspend operator fun invoke(nric: String, dob: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable>
}
