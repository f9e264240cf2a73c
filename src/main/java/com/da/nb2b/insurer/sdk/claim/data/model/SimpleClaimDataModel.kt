/*
 * Holds one claim record as it appears in JSON. Each property is tied to a snake_case key through
 * @Json, except uuid, whose key is its own name. Every property is nullable, so a missing or null
 * key leaves that property null rather than failing.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleClaimDataModel(
    @Json(name = "benefit_type")
    val benefitType: String?,
    @Json(name = "benefit_type_display_name")
    val benefitTypeDisplayName: String?,
    @Json(name = "claim_code")
    val claimCode: String?,
    @Json(name = "claim_status")
    val claimStatus: String?,
    @Json(name = "claim_status_code")
    val claimStatusCode: Int?,
    @Json(name = "claim_type")
    val claimType: String?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "date_of_visit_end")
    val dateOfVisitEnd: String?,
    @Json(name = "date_of_visit_start")
    val dateOfVisitStart: String?,
    @Json(name = "incurred_amount")
    val incurredAmount: Double?,
    @Json(name = "incurred_date")
    val incurredDate: String?,
    @Json(name = "member_input_receipt_amount")
    val memberInputReceiptAmount: Double?,
    @Json(name = "panel_type")
    val panelType: String?,
    @Json(name = "provider_company_name")
    val providerCompanyName: String?,
    @Json(name = "total_payable_amount")
    val totalPayableAmount: Double?,
    val uuid: String?,
    @Json(name = "insert_date_time")
    val insertDateTime: String?,
    @Json(name = "member_batch_status")
    val memberBatchStatus: String?
)
