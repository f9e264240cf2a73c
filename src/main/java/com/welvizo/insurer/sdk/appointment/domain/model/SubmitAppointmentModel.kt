/*
 * Holds a submission result as two description strings and a Boolean data value.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class SubmitAppointmentModel(
    val statusDescription: String,
    val customDescription: String,
    val data: Boolean
)
