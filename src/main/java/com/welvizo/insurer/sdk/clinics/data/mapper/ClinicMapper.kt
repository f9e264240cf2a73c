/*
 * Converts one network clinic record into the domain clinic model. Absent optional fields are
 * replaced with empty values through orEmpty, and the status is given a capital first letter.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ClinicMapper @Inject constructor() : Mapper<ClinicDataModel, ClinicModel> {
    /**
     * Fields passed without orEmpty, such as code, distance, id, latitude, longitude, name, rowId
     * and is24Hours, keep whatever nullability the data model gives them.
     */
    override fun map(input: ClinicDataModel): ClinicModel {
        // Only the first character of status is title-cased: "open" becomes "Open", "OPEN" stays
        // "OPEN", and an empty status stays empty.
        return ClinicModel(
            blockNumber = input.blockNumber.orEmpty(),
            buildingName = input.buildingName.orEmpty(),
            city = input.city.orEmpty(),
            code = input.code,
            country = input.country.orEmpty(),
            distance = input.distance,
            displayRemarks = input.displayRemarks.orEmpty(),
            doctors = input.doctors.orEmpty(),
            id = input.id,
            is24Hours = input.is24Hours,
            latitude = input.latitude,
            longitude = input.longitude,
            name = input.name,
            phoneNumber = input.phoneNumber.orEmpty(),
            postalCode = input.postalCode.orEmpty(),
            roadName = input.roadName.orEmpty(),
            rowId = input.rowId,
            status = input.status.replaceFirstChar { it.titlecaseChar() },
            unitNumber = input.unitNumber.orEmpty(),
            weblink = input.weblink.orEmpty()
        )
    }
}
