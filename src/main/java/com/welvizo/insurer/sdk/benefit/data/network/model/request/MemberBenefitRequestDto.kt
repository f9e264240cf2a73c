/*
 * Moshi-serializable pair of integer IDs, read and written under the JSON keys PolicyID and
 * PolicyMemberID.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberBenefitRequestDto(
    @Json(name = "PolicyID") val policyId: Int,
    @Json(name = "PolicyMemberID") val policyMemberId: Int
)
