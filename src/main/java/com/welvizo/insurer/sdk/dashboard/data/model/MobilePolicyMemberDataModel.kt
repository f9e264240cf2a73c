/*
 * Holds one policy member's fields as nullable values; Moshi generates its adapter, and the @Json
 * name maps the JSON key "policymemberCode" onto policyMemberCode.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobilePolicyMemberDataModel(
    val memberIsActive: Boolean?,
    val memberNRIC: String?,
    val memberName: String?,
    val messagesSent: Int?,
    val policyHolderId: Int?,
    val policyMemberId: Int?,
    @Json(name = "policymemberCode")
    val policyMemberCode: String?,
    val relationshipCode: String?,
    val submittedBankDetails: Boolean?
)
