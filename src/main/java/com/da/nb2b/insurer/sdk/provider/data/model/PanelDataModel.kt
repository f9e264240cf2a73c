/*
 * Panel record read from snake_case JSON; every field is optional except status, which must be
 * present and non-null to build one.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelDataModel(
    @Json(name = "admin_fees") val adminFees: List<AdminFeeDataModel>?,
    val currency: CurrencyDataModel?,
    val id: Int?,
    val name: String?,
    val notes: String?,
    @Json(name = "provider_type") val providerType: ProviderTypeDataModel?,
    @Json(name = "start_date") val startDate: String?,
    val status: String
)
