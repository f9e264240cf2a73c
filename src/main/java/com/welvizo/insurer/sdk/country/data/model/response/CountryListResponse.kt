/*
 * Holds the country-list reply body: optional description, required country list and required
 * status code, parsed through Moshi.
 */
package com.welvizo.insurer.sdk.country.data.model.response

import com.welvizo.insurer.sdk.country.data.model.CountryDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryListResponse(
    val customDescription:String?,
    val dataList: List<CountryDataModel>,
    val statusCode:String,
)
