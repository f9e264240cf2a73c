/*
 * Holds one member panel entry; the two flags read JSON keys listAtmApp and displaymApp, and only
 * mAppPanelDescription may be null.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberPanelDetailDataModel(
  val providerTypeCode: String,
  val providerTypeName: String,
  val insurerPanelCode: String,
  val mAppPanelDescription: String?,
  @Json(name = "listAtmApp") val isListAtmApp: Boolean,
  @Json(name = "displaymApp") val isDisplaymApp: Boolean
)
