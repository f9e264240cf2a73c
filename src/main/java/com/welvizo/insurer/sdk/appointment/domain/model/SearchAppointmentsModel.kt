/*
 * Pairs one page of appointment search results with the response's status description.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class SearchAppointmentsModel(
    val statusDescription: String,

    val searchData: SearchAppointmentsDataModel
)
