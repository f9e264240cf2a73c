/*
 * Holds one page of completed appointments with its paging counters, every field nullable and
 * defaulting to null, so a missing key and an explicit JSON null both decode to null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedAppointmentDataResponse(

	val currentPage: Int ?= null,

	val from: Int ?= null,

	val data: List<CompletedAppointmentDetailResponse> ?= null,

	val pageSize: Int ?= null,

	val to: Int ?= null,

	val recordsTotal: Int ?= null,

	val recordsFiltered: Int ?= null,

	val totalPages: Int ?= null,

	val draw: Int ?= null,

	val hasPreviousPage: Boolean ?= null,

	val hasNextPage: Boolean ?= null
)
