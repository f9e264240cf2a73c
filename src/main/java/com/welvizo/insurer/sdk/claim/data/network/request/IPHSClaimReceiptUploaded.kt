/*
 * Record of an uploaded file whose four properties map to capitalized JSON keys via @Json, while
 * relativePath keeps its own name as key.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPHSClaimReceiptUploaded(
    @Json(name = "CreatedBy") val createdBy: String,
    @Json(name = "ModifiedBy") val modifiedBy: String,
    @Json(name = "OriginalFileName") val originalFileName: String,
    val relativePath: String,
    @Json(name = "Remarks") val remarks: String
)
