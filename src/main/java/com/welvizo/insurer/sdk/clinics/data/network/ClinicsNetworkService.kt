/*
 * Declares a Retrofit interface for the clinic lookup endpoints on the admin-settings API: a paged
 * clinic listing, a specialities lookup, a clinic's operating hours and a clinic or hospital
 * search by name. Retrofit generates the implementation, and every method is a suspend function,
 * so callers invoke them from a coroutine. The two calls that take a header map get all their
 * headers from the caller, while the other two add a fixed JSON content type themselves.
 */
package com.welvizo.insurer.sdk.clinics.data.network

import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.request.SearchClinicOrHospitalRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.request.SpecialitiesApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicOperatingHoursResponse
import com.welvizo.insurer.sdk.clinics.data.network.model.response.SearchClinicHospitalApiResponse
import com.welvizo.insurer.sdk.clinics.data.network.model.response.SpecialityApiResponse
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ClinicsNetworkService {
    companion object {
        const val HEADER_VALUES = "Content-Type:application/json"
        const val FETCH_CLINIC_END_POINT = "/admin-settings-api/Api/Mobile/fetchPanelClinicNearLocationShowConditionWithPaginationWithOTP"
        const val FETCH_SPECIALITIES = "/admin-settings-api/Api/Mobile/getSpecialitiesByinsurerPanelCodesWithOTP"
        const val FETCH_OPERATING_HOURS_END_POINT = "/admin-settings-api/Api/Mobile/fetchClinicHours/{clinicId}"
        const val SEARCH_CLINIC_HOSPITAL_END_POINT = "/admin-settings-api/Api/Mobile/searchClinicOrHospitalByName"
    }

    /**
     * No fixed header is declared here, so every header the server needs must come in headerMap on
     * each call.
     */
    @POST(FETCH_CLINIC_END_POINT)
    suspend fun fetchClinics(
        @HeaderMap headerMap: Map<String, String>,
        @Body apiRequestModel: ClinicApiRequest
    ): BaseOtpNetworkResponse<ClinicApiResponseData>

    @POST(FETCH_SPECIALITIES)
    suspend fun fetchSpecialities(
        @HeaderMap headerMap: Map<String, String>,
        @Body specialitiesApiRequest: SpecialitiesApiRequest
    ): SpecialityApiResponse

    /**
     * Declares Content-Type even though this GET sends no body.
     */
    @Headers(HEADER_VALUES)
    @GET(FETCH_OPERATING_HOURS_END_POINT)
    suspend fun getClinicDetailOperationHours(
        @Path("clinicId") clinicId: String
    ): ClinicOperatingHoursResponse

    @Headers(HEADER_VALUES)
    @POST(SEARCH_CLINIC_HOSPITAL_END_POINT)
    suspend fun searchClinicHospitalByName(
        @Body request: SearchClinicOrHospitalRequest
    ): SearchClinicHospitalApiResponse
}
