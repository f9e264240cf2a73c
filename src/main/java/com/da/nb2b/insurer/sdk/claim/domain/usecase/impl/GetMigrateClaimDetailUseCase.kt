/*
 * Loads a claim detail from the Jellyfish repository by NRIC and claim id, passing the panel and
 * inpatient flags through unchanged, and wraps the model in a success result.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetMigrateClaimDetail
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject

class GetMigrateClaimDetailUseCase @Inject constructor(
    private val repository: JellyfishRepository
) : GetMigrateClaimDetail {

    override suspend fun invoke(
        nric: String,
        claimId: String,
        isPanelClaim: Boolean,
        isInpatient: Boolean
    ): BaseStateResult<JellyfishClaimModel, out Throwable> {
        // The repository returns the model directly, so exceptions are caught here and turned into
        // Error results.
        return try {
            val claim = repository.getClaimDetail(nric, claimId, isPanelClaim, isInpatient)
            BaseStateResult.Success(claim)
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

}
