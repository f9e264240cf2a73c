/*
 * Moshi maps this panel record from JSON with all nullable fields, and only displayMApp uses a
 * renamed JSON key.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileMemberPanelDetailDataModel(
    @Json(name = "displaymApp")
    val displayMApp: Boolean?,
    val insurerPanelCode: String?,
    val listAtmApp: Boolean?,
    val mAppPanelDescription: String?,
    val providerTypeCode: String?,
    val providerTypeName: String?
)
