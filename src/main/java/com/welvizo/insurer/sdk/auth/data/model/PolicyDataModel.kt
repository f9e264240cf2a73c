/*
 * Holds one policy entry read from JSON; every field is non-null, so any missing key fails
 * parsing.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyDataModel(
    val companyName: String,
    val policyHolderID: Int,
    val policyHolderName: String,
    val policyID: Int,
    val policyMemberID: Int,
    val policyName: String
)
