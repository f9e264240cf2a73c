/*
 * Converts the domain search request into the body sent to the appointment search endpoint: the
 * pagination block becomes a DataTableInputRequest, the member ID is turned into an Int, and the
 * search text and category pass through unchanged.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.request.DataTableInputRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class SearchAppointmentsRequestMapper @Inject constructor() :
	Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest> {
	override fun map(input: SearchAppointmentsRequestModel): SearchAppointmentsApiRequest {
		return SearchAppointmentsApiRequest(
			DataTableInputRequest.mapFromRequest(input.dataTableInputForMobile),
			input.policyMemberID.toInt(),
			input.searchText,
			input.searchCategoryMobile
		)
	}

}
