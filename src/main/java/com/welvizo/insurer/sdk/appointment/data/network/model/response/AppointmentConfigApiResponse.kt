/*
 * Holds the appointment configuration response as Kotlin data classes that Moshi reads: a status
 * envelope whose data field nests the booking settings, with every field nullable and defaulting
 * to null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentConfigApiResponse(
    val customDescription: String? = null,
    val statusDescription: String? = null,
    val data: AppointmentConfigDataResponse? = null,
    val statusCode: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class AppointmentConfigDataResponse(
        val appointmentBookingsDateStartFrom: String? = null,
        val appointmentNoofdaysPriorforBookAppointment: Int? = null,
        val code: String? = null,
        val id: Int? = null,
        val name: String? = null
    )
}
