/*
 * Holds the clinic search payload under one optional mobileResponse JSON key.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClinicHospitalApiResponse(
    val mobileResponse: SearchClinicHospitalResponse?
)
