/*
 * Carries one dependant's member and policy details as nullable fields, each read from or written
 * to JSON by its adapter.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileDependantDetailDataModel(
    val companyName: String?,
    val memberDOB: String?,
    val memberNRIC: String?,
    val memberName: String?,
    val policyHolderId: Int?,
    val policyHolderName: String?,
    val policyId: Int?,
    val policyMemberId: Int?,
    val policyName: String?,
    val primaryEmail: String?,
    val relationship: String?
)
