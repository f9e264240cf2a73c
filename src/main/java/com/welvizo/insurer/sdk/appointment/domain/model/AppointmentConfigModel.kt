/*
 * Immutable booking configuration; the binding module maps AppointmentConfigApiResponse into this
 * model.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class AppointmentConfigModel(
    val appointmentBookingsDateStartFrom: String,
    val appointmentNoofdaysPriorforBookAppointment: Int,
    val code: String,
    val id: Int,
    val name: String,
    val statusDescription: String
)
