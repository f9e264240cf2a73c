/*
 * Holds one limit entry with its coverage. With @JsonClass(generateAdapter = true), Moshi uses
 * LimitDataModelJsonAdapter, and each @Json name gives the snake_case key for its property.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitDataModel(
  val coverage: CoverageDataModel,
  @Json(name = "limit_id")
  val limitId: Int,
  @Json(name = "displaying_order")
  val displayingOrder: Int?,
  @Json(name = "displaying_title")
  val displayingTitle: String?,
  @Json(name = "rule_type")
  val ruleType: String?,
  val name: String?,
  val value: String?
)
