package com.welvizo.insurer.sdk.dashboard.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* This data class network request model implementation
*/
@JsonClass(generateAdapter = true)
data class PolicyDetailsRequest(val policyMemberID:Int,
                                @Json(name = "PolicyID") val policyID:Int,
                                @Json(name = "RequestorMemberID") val requestForMemberID:Int)
