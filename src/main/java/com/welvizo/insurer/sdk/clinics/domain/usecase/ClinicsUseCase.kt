/*
 * Sets out the clinic operations offered to callers above the data layer, matching
 * ClinicsRepository one for one; ClinicsUseCaseImpl only forwards each call.
 */
package com.welvizo.insurer.sdk.clinics.domain.usecase

import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel

interface ClinicsUseCase {

    suspend fun getClinics(request: ClinicsRequestModel): Result<ClinicsClusterModel>
    suspend fun getClinicFilterModel(): Result<ClinicFilterModel>
    suspend fun getClinicOperatingHours(
        clinicId: String
    ): Result<List<OperatingHoursModel>>

    suspend fun searchClinicHospitalByName(name: String): Result<AdeptClinicHospitalState>

    /**
     * Spelled clearExpireToken here, while the repository method it maps to is clearExpiredToken.
     */
    fun clearExpireToken()
}
