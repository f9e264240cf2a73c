/*
 * Carries one e-card entry parsed from JSON. Every field stays a nullable raw string, including
 * both dates.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardClassificationDataModel(
    @Json(name = "member_policy_relation") val memberPolicyRelation: String?,
    @Json(name = "ecard_classification") val ecardClassification: String?,
    @Json(name = "ecard_effective_date") val ecardEffectiveDate: String?,
    @Json(name = "ecard_expire_date") val ecardExpireDate: String?,
    @Json(name = "card_details") val cardDetails: String?
)
