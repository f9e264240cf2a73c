/*
 * Holds the result of submitting an appointment; every field is nullable and defaults to null when
 * its key is missing from the JSON.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAppointmentApiResponse(
    val statusCode: Int? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    val data: Boolean? = null
)
