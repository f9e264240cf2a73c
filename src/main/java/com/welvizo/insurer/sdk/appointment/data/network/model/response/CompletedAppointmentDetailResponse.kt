/*
 * Holds one date together with the appointments listed for it, both defaulting to null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedAppointmentDetailResponse(
    val date: String? = null,
    val appointments: List<AppointmentDetailDataResponse>? = null,
)
