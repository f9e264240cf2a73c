/*
 * Checks how the completed-appointments mapper flattens date groups, parsed from JSON with the
 * shared Moshi instance, into one appointment list, and what it fills in for missing fields.
 */
package com.welvizo.insurer.sdk.appointment

import com.welvizo.insurer.sdk.appointment.data.mapper.CompletedAppointmentsResponseMapper
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import org.junit.Assert.assertEquals
import org.junit.Test

class CompletedAppointmentsMapperTest {

    @Test
    fun dateGroupsFlattenWithTheDateOnTheFirstAppointmentOfEachGroup() {
        val response = SharedCoreProviderModule.providesNb2bMoshi().adapter(CompletedAppointmentsApiResponse::class.java).fromJson(
            """{"statusCode":200,"data":{"recordsTotal":3,"data":[
              {"date":"2024-01-02","appointments":[{"id":1,"appointmentStatus":"Completed"},{"id":2}]},
              {"date":"2024-01-05","appointments":[{"id":3}]},{"date":"2024-01-09"}]}}"""
        )!!

        val model = CompletedAppointmentsResponseMapper().map(response)

        // The JSON has no statusDescription, and the mapper gives an empty string for it.
        assertEquals("", model.statusDescription)
        assertEquals(listOf(1, 2, 3), model.searchData.appointmentList.map { it.id })
        // Only the first appointment of a group gets the group's date; the rest get "". The
        // 2024-01-09 group has no appointments array and adds no entries.
        assertEquals(listOf("2024-01-02", "", "2024-01-05"), model.searchData.appointmentList.map { it.completedDate })
        // An appointment without appointmentStatus maps to "".
        assertEquals(listOf("Completed", "", ""), model.searchData.appointmentList.map { it.appointmentStatus })
    }
}
