/*
 * Converts an active-appointments API response into SearchAppointmentsModel.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsDataModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ActiveAppointmentsResponseMapper @Inject constructor() : Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel> {
    /**
     * A null status description becomes an empty string. The data payload, which may be null, is
     * passed unchanged to SearchAppointmentsDataModel.mapFromActiveResponse.
     */
    override fun map(input: ActiveAppointmentsApiResponse): SearchAppointmentsModel =
        SearchAppointmentsModel(
            statusDescription = input.statusDescription.orEmpty(),
            searchData = SearchAppointmentsDataModel.mapFromActiveResponse(input.data)
        )
}
