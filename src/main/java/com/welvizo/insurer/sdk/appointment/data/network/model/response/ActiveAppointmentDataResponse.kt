/*
 * Holds one page of appointment records with paging counters and flags; every field is nullable
 * with a null default, so keys absent from the JSON stay null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveAppointmentDataResponse(

    val currentPage: Int? = null,

    val from: Int? = null,

    val data: List<AppointmentDetailDataResponse>? = null,

    val pageSize: Int? = null,

    val to: Int? = null,

    val recordsTotal: Int? = null,

    val recordsFiltered: Int? = null,

    val totalPages: Int? = null,

    val draw: Int? = null,

    val hasPreviousPage: Boolean? = null,

    val hasNextPage: Boolean? = null
)
