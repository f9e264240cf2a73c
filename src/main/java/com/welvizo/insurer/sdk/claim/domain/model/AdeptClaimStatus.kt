/*
 * Reports claim list results: a loading marker, a failed search together with its start value, or
 * successes carrying V1 claims, V2 claims or filtered base models.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

sealed class AdeptClaimStatus {

    object InProgress : AdeptClaimStatus()

    class ClaimSearchError(val throwable: Throwable, val start: Int) : AdeptClaimStatus()

    class ClaimSearchSuccess(val claims: List<ClaimModel>, val totalClaims: Int) : AdeptClaimStatus()

    class ClaimFilterSuccess(val claims : List<BaseModel>) : AdeptClaimStatus()

    class ClaimSearchSuccessV2(val claims: List<ClaimModelV2>, val totalClaims: Int) : AdeptClaimStatus()

}
