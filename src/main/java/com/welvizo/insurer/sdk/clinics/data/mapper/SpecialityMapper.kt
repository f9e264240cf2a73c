/*
 * Copies a network speciality's id and name into the domain model with isSelected false, so every
 * newly mapped speciality starts unselected.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class SpecialityMapper @Inject constructor() :
Mapper<SpecialityDataModel, SpecialityModel> {
    override fun map(input: SpecialityDataModel): SpecialityModel {
        return SpecialityModel(
            id = input.id,
            name = input.name,
            isSelected = false
        )
    }
}
