/*
 * Holds one entry of a policy record's policies list; both nullable properties map from snake_case
 * JSON keys.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JellyfishPolicyItemDataModel(
    @Json(name = "insurance_reference")
    val insuranceReference: String?,
    @Json(name = "company_name")
    val companyName: String?
)
