/*
 * Passes nric and dob unchanged to repository.validateMember and returns its result directly. No
 * format check on dob happens here, so the expected date format is whatever the repository
 * accepts.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject

class ValidateMemberByNricAndDobUseCaseImpl @Inject constructor(
    private val repository: JellyfishRepository
) : ValidateMemberByNricAndDobUseCase {

    override suspend operator fun invoke(nric: String, dob: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable> =
        repository.validateMember(nric, dob)
}
