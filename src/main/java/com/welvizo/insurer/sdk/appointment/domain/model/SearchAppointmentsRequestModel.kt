/*
 * Holds the paging input, member id, search text and category for an appointment search.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class SearchAppointmentsRequestModel(
    val dataTableInputForMobile: DataTableInputForMobile,
    val policyMemberID : Int,
    val searchText : String,
    val searchCategoryMobile: String
)
