/*
 * Holds a claim remark text, optionally linked to a parent claim id.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimRemarkDataModel(
    val parentTpaClaimID: Int?,
    val remarks: String
)
