/*
 * JSON request body carrying the name to search for; Moshi generates its adapter.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClinicOrHospitalRequest(
    val name: String
)
