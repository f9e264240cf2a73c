/*
 * Models one sub-limit parsed by a generated Moshi adapter that maps the snake_case JSON keys to
 * camelCase properties.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * balance and used are non-null, so parsing fails when either is missing; balance comes as text,
 * used as a number.
 */
@JsonClass(generateAdapter = true)
data class BenefitSubLimitDataModel(
    val balance: String,
    @Json(name = "displaying_order")
    val displayingOrder: String?,
    @Json(name = "displaying_title")
    val displayingTitle: String?,
    @Json(name = "limit_id")
    val limitId: Int?,
    @Json(name = "limit_name")
    val limitName: String?,
    @Json(name = "rule_type")
    val ruleType: String?,
    @Json(name = "rule_type_id")
    val ruleTypeId: Int?,
    val unit: String?,
    val value: String?,
    val used: Double
)
