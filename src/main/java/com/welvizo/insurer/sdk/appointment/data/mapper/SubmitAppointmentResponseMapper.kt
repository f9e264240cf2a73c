/*
 * Turns the save or update response into the domain result, replacing null status and custom
 * descriptions with empty strings.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.SubmitAppointmentApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class SubmitAppointmentResponseMapper @Inject constructor() :
	Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel> {
	override fun map(input: SubmitAppointmentApiResponse): SubmitAppointmentModel {
		// false is the fallback given to orDefault for the response's data flag.
		return SubmitAppointmentModel(
			statusDescription = input.statusDescription.orEmpty(),
			customDescription = input.customDescription.orEmpty(),
			data = input.data.orDefault(false)
		)
	}
}
