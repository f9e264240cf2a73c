package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicDataTableApiRequest
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Several fields change name on the way out: zoneValue to zoneId, specialtyId to
 * primarySpecialityId, status to is24Hours, insurerCode to insurerPanelCode.
 */
internal class ClinicApiRequestMapper @Inject constructor(): Mapper<ClinicsRequestModel, ClinicApiRequest> {
    override fun map(input: ClinicsRequestModel): ClinicApiRequest {
        // Paging values from pagingModel go into a nested data-table request, not onto the
        // top-level request.
        return ClinicApiRequest(
            currentDay = input.currentDay,
            currentTime = input.currentTime,
            zoneId = input.zoneValue,
            primarySpecialityId = input.specialtyId,
            is24Hours = input.status,
            providerTypeCode = input.providerTypeCode,
            insurerPanelCode = input.insurerCode,
            providerTypeCodeList = input.providerTypeCodeList,
            insurerPanelCodeList = input.insurerPanelCodeList,
            latitude = input.latitude,
            longitude = input.longitude,
            doctorName = input.doctorName,
            clinicName = input.clinicName,
            clinicApiDataTableRequest = ClinicDataTableApiRequest(
                length = input.pagingModel.length,
                start = input.pagingModel.start,
                draw = input.pagingModel.draw
            ),
        )
    }
}
