/*
 * Turns either an active or a completed appointment search response into one paged result model.
 * Both mappers copy the same paging fields and use orDefault in place of each null. They differ
 * only in how the appointment list is built. Active data is converted as-is, while completed data
 * arrives grouped by date and is flattened by getAppointments. A null response still yields a full
 * model rather than null.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentDataResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentDataResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentDetailResponse
import com.welvizo.lib.core.utils.orDefault

data class SearchAppointmentsDataModel(
    val currentPage: Int,
    val from: Int,
    val appointmentList: List<AppointmentDetailModel>,
    val pageSize: Int,
    val to: Int,
    val recordsTotal: Int,
    val recordsFiltered: Int,
    val totalPages: Int,
    val draw: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
) {
    companion object {
        /**
         * This function responsible for mapping response to an object of Model
         */
        fun mapFromActiveResponse(response: ActiveAppointmentDataResponse?): SearchAppointmentsDataModel {
            // With a null response, every field comes from orDefault and the list converter
            // receives null data.
            return SearchAppointmentsDataModel(
                currentPage = response?.currentPage.orDefault(),
                from = response?.from.orDefault(),
                appointmentList = AppointmentDetailModel.convertToAppointmentDetailListModel(response?.data),
                pageSize = response?.pageSize.orDefault(),
                to = response?.to.orDefault(),
                recordsTotal = response?.recordsTotal.orDefault(),
                recordsFiltered = response?.recordsFiltered.orDefault(),
                totalPages = response?.totalPages.orDefault(),
                draw = response?.draw.orDefault(),
                hasPreviousPage = response?.hasPreviousPage.orDefault(),
                hasNextPage = response?.hasNextPage.orDefault()
            )
        }

        /**
         * This function responsible for mapping response to an object of Model
         */
        fun mapFromCompletedResponse(response: CompletedAppointmentDataResponse?): SearchAppointmentsDataModel {
            // This is the same mapping as the active case, but the list goes through
            // getAppointments because completed data is nested in date groups.
            return SearchAppointmentsDataModel(
                currentPage = response?.currentPage.orDefault(),
                from = response?.from.orDefault(),
                appointmentList = getAppointments(response?.data),
                pageSize = response?.pageSize.orDefault(),
                to = response?.to.orDefault(),
                recordsTotal = response?.recordsTotal.orDefault(),
                recordsFiltered = response?.recordsFiltered.orDefault(),
                totalPages = response?.totalPages.orDefault(),
                draw = response?.draw.orDefault(),
                hasPreviousPage = response?.hasPreviousPage.orDefault(),
                hasNextPage = response?.hasNextPage.orDefault()
            )
        }

        /**
         * Flattens the groups in their given order and puts each group's date only on its first
         * appointment. For example, group A (date d1, two appointments) and group B (date d2, one
         * appointment) give three models with completedDate d1, "", d2.
         */
        fun getAppointments(data: List<CompletedAppointmentDetailResponse>?): List<AppointmentDetailModel> {
            // A new list is built, so null or empty data returns an empty list, never null.
            val mList = mutableListOf<AppointmentDetailModel>()
            data?.forEach {
                // A group with null appointments adds nothing, and its date is lost.
                it.appointments?.let { appointments ->
                    mList.addAll(AppointmentDetailModel.convertToAppointmentDetailListModel(appointments)
                        .mapIndexed { index, detailModel ->
                            detailModel.copy(completedDate = if (index == 0) it.date.orEmpty() else "")
                        })
                }
            }
            return mList
        }
    }
}
