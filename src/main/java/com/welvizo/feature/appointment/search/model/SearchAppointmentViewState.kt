/*
 * Lists the states a search appointment screen can show: loading, a list of found items, an empty
 * result, or an error.
 */
package com.welvizo.feature.appointment.search.model

import com.welvizo.lib.core.base.BaseModel

sealed class SearchAppointmentViewState {
    class GetAppointmentListSucceed(val searchAppointments: List<BaseModel>) : SearchAppointmentViewState()
    class Error(val throwable: Throwable?) : SearchAppointmentViewState()
    object Loading : SearchAppointmentViewState()
    object EmptyAppointments : SearchAppointmentViewState()
}
