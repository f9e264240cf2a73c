/*
 * Holds panel and provider type fields as a plain data class, with no BaseModel parent and no
 * duplicate() override.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

data class MobileMemberPanelDetailModel(
    val displayMApp: Boolean,
    val insurerPanelCode: String,
    val listAtmApp: Boolean,
    val mAppPanelDescription: String,
    val providerTypeCode: String,
    val providerTypeName: String
)
