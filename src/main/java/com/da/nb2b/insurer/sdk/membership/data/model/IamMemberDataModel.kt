/*
 * Pairs a member id with a user id; both JSON keys are required and must not be null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IamMemberDataModel(
    @Json(name = "member_id") val memberId: String,
    @Json(name = "user_id") val userId: String,
)
