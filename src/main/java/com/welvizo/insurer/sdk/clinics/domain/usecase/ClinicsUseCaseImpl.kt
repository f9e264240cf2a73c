/*
 * Implements ClinicsUseCase by handing every call straight to the injected ClinicsRepository,
 * without changing arguments or results. Results, failures included, pass through exactly as the
 * repository returns them, and suspend calls run in the caller's coroutine.
 */
package com.welvizo.insurer.sdk.clinics.domain.usecase

import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.insurer.sdk.clinics.domain.repository.ClinicsRepository

import javax.inject.Inject

class ClinicsUseCaseImpl @Inject constructor(
    private val clinicsRepository: ClinicsRepository
) : ClinicsUseCase {

    override suspend fun getClinics(request: ClinicsRequestModel): Result<ClinicsClusterModel> {
        return clinicsRepository.getClinics(request)
    }

    override suspend fun getClinicFilterModel(): Result<ClinicFilterModel> {
        return clinicsRepository.getClinicFilterModel()
    }

    override suspend fun getClinicOperatingHours(clinicId: String): Result<List<OperatingHoursModel>> {
        return clinicsRepository.getClinicOperatingHours(clinicId)
    }

    /**
     * Non-suspending, so the repository's token clearing runs on the calling thread.
     */
    override fun clearExpireToken() {
        clinicsRepository.clearExpiredToken()
    }

    override suspend fun searchClinicHospitalByName(name: String): Result<AdeptClinicHospitalState> {
        return clinicsRepository.searchClinicHospitalByName(name)
    }
}
