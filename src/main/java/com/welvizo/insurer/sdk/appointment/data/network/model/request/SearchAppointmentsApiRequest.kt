/*
 * Request body for searching appointments in which every field may be left out and then defaults
 * to null, and three fields take capitalised JSON keys from @Json.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAppointmentsApiRequest (

    val dataTableInput: DataTableInputRequest? = null,

    @Json(name = "PolicyMemberID")
    val policyMemberID: Int? = null,

    @Json(name = "SearchText")
    val searchText: String? = null,

    @Json(name = "SearchCategoryMobile")
    val searchCategoryMobile: String? = null
)
