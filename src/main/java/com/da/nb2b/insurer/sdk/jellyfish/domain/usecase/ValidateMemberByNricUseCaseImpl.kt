/*
 * Delegates to repository.checkNric rather than validateMember, passing the NRIC unchanged and
 * returning its BaseStateResult without catching or changing anything.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject

class ValidateMemberByNricUseCaseImpl @Inject constructor(
    private val repository: JellyfishRepository
) : ValidateMemberByNricUseCase {

    override suspend operator fun invoke(nric: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable> =
        repository.checkNric(nric)
}
