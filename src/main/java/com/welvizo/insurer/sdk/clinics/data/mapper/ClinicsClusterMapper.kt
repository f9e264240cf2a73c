/*
 * Converts one page of clinic search results into the domain cluster model. Each clinic goes
 * through the injected clinic mapper, and the paging counters are carried across under new names.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ClinicsClusterMapper @Inject constructor(
    private val clinicMapper: Mapper<ClinicDataModel, ClinicModel>
) : Mapper<ClinicApiResponseData, ClinicsClusterModel> {
    override fun map(input: ClinicApiResponseData): ClinicsClusterModel {
        // Clinics keep their response order. An empty data list gives an empty clinics list, while
        // the counters are still copied.
        val clinics = input.data.map { clinicDTO ->
            clinicMapper.map(clinicDTO)
        }

        // recordsFiltered becomes filteredClinics and recordsTotal becomes totalClinics; draw is
        // copied unchanged.
        return ClinicsClusterModel(
            clinics = clinics,
            draw = input.draw,
            filteredClinics = input.recordsFiltered,
            totalClinics = input.recordsTotal,
        )
    }
}
