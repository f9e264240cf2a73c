/*
 * Holds one member's policy record for Moshi to parse. Only individualPolicyNumber and username
 * may be null, and every other field is required.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberPolicyDataModel(
    val companyId: Int,
    val companyName: String,
    val displayLabel: String,
    val givenName: String,
    val individualPolicyNumber: String?,
    val nric: String,
    val policyHolderId: Int,
    val policyMemberID: Int,
    val policyNumber: String,
    val username: String?
)
