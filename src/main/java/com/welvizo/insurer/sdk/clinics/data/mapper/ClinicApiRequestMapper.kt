/*
 * Turns a clinic search request from the domain layer into the network request body. Each filter
 * value is copied across, and the three paging values are gathered into a nested data-table
 * object. The class keeps no state and has an injectable no-argument constructor, so
 * ClinicDataMapperImpl can take it as its request Mapper and delegate to it.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicDataTableApiRequest
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Fields keep their names on the way out; only the paging values move.
 */
internal class ClinicApiRequestMapper @Inject constructor(): Mapper<ClinicsRequestModel, ClinicApiRequest> {
    /**
     * No defaulting or null handling happens here, so whatever the domain model holds reaches the
     * request unchanged.
     */
    override fun map(input: ClinicsRequestModel): ClinicApiRequest {
        // A new paging object is built on every call: a paging model with start 20, length 10 and
        // draw 3 gives dataTablesInput with start 20, length 10 and draw 3.
        return ClinicApiRequest(
            currentDay = input.currentDay,
            currentTime = input.currentTime,
            zoneValue = input.zoneValue,
            specialtyId = input.specialtyId,
            status = input.status,
            providerTypeCode = input.providerTypeCode,
            insurerCode = input.insurerCode,
            providerTypeCodeList = input.providerTypeCodeList,
            insurerPanelCodeList = input.insurerPanelCodeList,
            latitude = input.latitude,
            longitude = input.longitude,
            doctorName = input.doctorName,
            clinicName = input.clinicName,
            dataTablesInput = ClinicDataTableApiRequest(
                length = input.pagingModel.length,
                start = input.pagingModel.start,
                draw = input.pagingModel.draw
            ),
        )
    }
}
