/*
 * Holds one name/value limit pair from an e-card's JSON, both nullable.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardLimitsDataModel(
    val name: String?,
    val value: String?,
)
