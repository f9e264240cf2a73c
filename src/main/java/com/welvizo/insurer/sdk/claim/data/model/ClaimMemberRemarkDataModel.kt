/*
 * Holds one claim member remark: an id, the remark text and its date string.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimMemberRemarkDataModel(
    val id: Int,
    val remarks: String,
    val remarksDate: String
)
