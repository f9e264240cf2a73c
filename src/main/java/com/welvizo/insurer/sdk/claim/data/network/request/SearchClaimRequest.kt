/*
 * Request body for a claim search, converted by a generated Moshi adapter; claimStatus and both
 * incurred dates default to empty strings, while the rest must be supplied.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimRequest(
        val claimStatus: String = "",
        val claimantName: String,
        val dataTableInputForMobile: DataTableInputForMobile,
        val incurredFromDate: String = "",
        val incurredToDate: String = "",
        val policyMemberID: String
)
