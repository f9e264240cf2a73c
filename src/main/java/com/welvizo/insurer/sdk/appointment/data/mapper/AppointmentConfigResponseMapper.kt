/*
 * Flattens the appointment configuration API response into an AppointmentConfigModel that has no
 * nullable fields.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentConfigApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

internal class AppointmentConfigResponseMapper @Inject constructor() : Mapper<AppointmentConfigApiResponse, AppointmentConfigModel> {
    /**
     * When data is null, every field read from it falls back: text fields become empty strings,
     * and the day count and id fall back through orDefault(0). A response carrying only a status
     * description therefore yields id 0 and an empty name.
     */
    override fun map(input: AppointmentConfigApiResponse): AppointmentConfigModel = AppointmentConfigModel(
        appointmentBookingsDateStartFrom = input.data?.appointmentBookingsDateStartFrom.orEmpty(),
        appointmentNoofdaysPriorforBookAppointment = input.data?.appointmentNoofdaysPriorforBookAppointment.orDefault(0),
        code = input.data?.code.orEmpty(),
        id = input.data?.id.orDefault(0),
        name = input.data?.name.orEmpty(),
        statusDescription = input.statusDescription.orEmpty()
    )
}
