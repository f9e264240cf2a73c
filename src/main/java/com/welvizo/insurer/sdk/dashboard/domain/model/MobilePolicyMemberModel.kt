/*
 * Holds one policy member's identity, active status, holder and member IDs, message count and
 * bank-details flag as an immutable value.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

data class MobilePolicyMemberModel(
    val memberIsActive: Boolean,
    val memberNRIC: String,
    val memberName: String,
    val messagesSent: Int,
    val policyHolderId: Int,
    val policyMemberId: Int,
    val policyMemberCode: String,
    val relationshipCode: String,
    val submittedBankDetails: Boolean
)
