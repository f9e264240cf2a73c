/*
 * Pairs one broker member id with its list of member insurers, both non-null, read from snake_case
 * JSON keys.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerMemberPolicyDto(
    @param:Json(name = "broker_member_id") val brokerMemberId: String,
    @param:Json(name = "member_insurers") val memberInsurers: List<MemberInsurerDto>
)
