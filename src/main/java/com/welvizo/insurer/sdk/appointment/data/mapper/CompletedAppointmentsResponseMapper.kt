/*
 * Converts a completed-appointments API response into SearchAppointmentsModel, the same type
 * produced for active appointments.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsDataModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class CompletedAppointmentsResponseMapper @Inject constructor() : Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel> {
    /**
     * A null status description becomes an empty string, and the data payload is handed unchanged
     * to SearchAppointmentsDataModel.mapFromCompletedResponse.
     */
    override fun map(input: CompletedAppointmentsApiResponse): SearchAppointmentsModel =
        SearchAppointmentsModel(
            statusDescription = input.statusDescription.orEmpty(),
            searchData = SearchAppointmentsDataModel.mapFromCompletedResponse(input.data)
        )
}
