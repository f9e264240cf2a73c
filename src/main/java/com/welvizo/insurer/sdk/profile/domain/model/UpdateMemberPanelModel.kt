/*
 * Response of a panel notification update in which every field is nullable and defaults to null.
 */
package com.welvizo.insurer.sdk.profile.domain.model

data class UpdateMemberPanelModel(
  val statusCode: Int? = null,
  val statusDescription: String? = null,
  val customDescription: String? = null,
  val data: Boolean? = null
)
