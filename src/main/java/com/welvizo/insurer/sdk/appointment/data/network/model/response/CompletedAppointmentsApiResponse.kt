/*
 * Wraps the paged completed-appointments data with status and error fields; unlike the other
 * fields, errorCode has no default and must always be passed.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedAppointmentsApiResponse(
    val statusCode: Int? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    val data: CompletedAppointmentDataResponse? = null,
    val errorCode: Int?
)
