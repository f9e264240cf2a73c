package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Policy details as returned by the API.
 */
@JsonClass(generateAdapter = true)
data class PolicyDto(
    @param:Json(name = "broker_code") val brokerCode: String?,
    @param:Json(name = "broker_id") val brokerId: String?,
    @param:Json(name = "broker_name") val brokerName: String?,
    @param:Json(name = "policy_id") val policyId: String,
    @param:Json(name = "relation") val relation: String,
)
