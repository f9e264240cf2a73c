/*
 * Holds one claim record as decoded from JSON, mapping each snake_case key to a camelCase
 * property.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key yields null. Amounts, dates and
 * has_eob_document stay raw strings that callers must parse themselves.
 */
@JsonClass(generateAdapter = true)
data class JellyfishClaimDataModel(
    @Json(name = "amount_incurred") val amountIncurred: String?,
    @Json(name = "amount_paid") val amountPaid: String?,
    @Json(name = "amount_payable") val amountPayable: String?,
    @Json(name = "claim_approved_date") val claimApprovedDate: String?,
    @Json(name = "claim_code") val claimCode: String?,
    @Json(name = "claim_id") val claimId: String?,
    @Json(name = "claim_status") val claimStatus: String?,
    @Json(name = "claim_type") val claimType: String?,
    @Json(name = "claimant_name") val claimantName: String?,
    @Json(name = "eob_links") val eobLinks: List<String>?,
    @Json(name = "has_eob_document") val hasEobDocument: String?,
    @Json(name = "policy_number") val policyNumber: String?,
    @Json(name = "provider_name") val providerName: String?,
    @Json(name = "submission_date") val submissionDate: String?,
    @Json(name = "visit_date") val visitDate: String?,
    @Json(name = "member_remarks") val memberRemarks: String?,
    @Json(name = "diagnosis") val diagnosis: String?
)
