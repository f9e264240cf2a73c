/*
 * Holds a status code, two description texts, nested data and an error code, the only field
 * without a default.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveAppointmentsApiResponse(
    val statusCode: Int? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    val data: ActiveAppointmentDataResponse? = null,
    val errorCode: Int?
)
