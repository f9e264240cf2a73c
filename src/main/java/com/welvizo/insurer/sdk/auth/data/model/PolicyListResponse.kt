/*
 * Holds a member's policy list response; only messageCount and policyMemberID are non-nullable,
 * while the list and text fields accept null.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyListResponse(
    val memberName: String?,
    val messageCount: Int,
    val nric: String?,
    val policyList: List<PolicyDataModel>?,
    val policyMemberCode: String?,
    val policyMemberID: Int
)
