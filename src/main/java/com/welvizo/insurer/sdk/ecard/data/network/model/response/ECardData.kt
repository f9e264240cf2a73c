/*
 * Holds the data object of an e-card detail response. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves its field null.
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardData(
    val policyMemberId: Int? = null,
    val companyName: String? = null,
    val memberName: String? = null,
    val nric: String? = null,
    val policyNumber: String? = null,
    val effectiveDate: String? = null,
    @Json(name = "ID")
    val id: String? = null,
    val eCardNote: String? = null,
    val planClassificationName: String? = null,
    val eCardDetails: List<ECardDetailColumnResponse>? = null,
)
