/*
 * Declares the clinic data operations: listing by request, filter options, operating hours per
 * clinic id, name search and token clearing; each suspend call reports success or failure through
 * Result.
 */
package com.welvizo.insurer.sdk.clinics.domain.repository

import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel

interface ClinicsRepository {
    suspend fun getClinics(request: ClinicsRequestModel): Result<ClinicsClusterModel>

    suspend fun getClinicFilterModel(): Result<ClinicFilterModel>
    suspend fun getClinicOperatingHours(clinicId: String): Result<List<OperatingHoursModel>>
    suspend fun searchClinicHospitalByName(name: String): Result<AdeptClinicHospitalState>

    /**
     * Plain, non-suspending call, so it can be made outside a coroutine.
     */
    fun clearExpiredToken()
}
