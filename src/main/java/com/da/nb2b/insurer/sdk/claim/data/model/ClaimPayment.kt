/*
 * Claim payment record with a nullable payee type and payment date, bound to the JSON keys
 * payee_type and payment_date.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimPayment(
    @field:Json(name = "payee_type")
    val payeeType: String?,
    @field:Json(name = "payment_date")
    val paymentDate: String?
)
