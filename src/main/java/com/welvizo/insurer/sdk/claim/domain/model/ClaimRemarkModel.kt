/*
 * Pairs remark text with parentTpaClaimID; it does not extend BaseModel, so it has no duplicate().
 */
package com.welvizo.insurer.sdk.claim.domain.model

data class ClaimRemarkModel (
    val parentTpaClaimID: Int,
    val remarks: String
)
