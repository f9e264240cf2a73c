/*
 * Takes an nric, a claim id and two flags, and yields a JellyfishClaimModel. No ClaimRepository
 * method returns that type.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

interface GetMigrateClaimDetail {

    suspend operator fun invoke(nric: String, claimId :String, isPanelClaim: Boolean, isInpatient: Boolean): BaseStateResult<JellyfishClaimModel, Throwable>
}
