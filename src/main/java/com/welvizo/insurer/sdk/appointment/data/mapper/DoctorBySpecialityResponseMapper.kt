/*
 * Converts the doctors-by-speciality API response into DoctorBySpecialityModel, reading both
 * fields from the nested mobileResponse object.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class DoctorBySpecialityResponseMapper @Inject constructor() : Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel> {
    /**
     * When mobileResponse is null, the status description becomes an empty string and null is
     * passed to convertToDoctorListModel as the data list.
     */
    override fun map(input: DoctorBySpecialityApiResponse): DoctorBySpecialityModel =
        DoctorBySpecialityModel(
            statusDescription = input.mobileResponse?.statusDescription.orEmpty(),
            listDoctor = DoctorBySpecialityDetailModel.convertToDoctorListModel(input.mobileResponse?.dataList)
        )
}
