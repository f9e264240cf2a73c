/*
 * Builds the domain speciality list from the API response, using an empty string when the status
 * description is null and handing the raw data list to SpecialityDetailModel for conversion.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class SpecialityResponseMapper @Inject constructor() :
	Mapper<SpecialityApiResponse, SpecialityListModel> {
	override fun map(input: SpecialityApiResponse): SpecialityListModel {
		return SpecialityListModel(
			input.statusDescription.orEmpty(),
			SpecialityDetailModel.convertToSpecialityDetailListModel(input.dataList)
		)
	}
}
