/*
 * Declares the Retrofit calls for the appointment feature as suspend functions that return the
 * parsed response body directly. The endpoints fall into two groups: admin-settings paths serve
 * configuration, specialities and doctor search, and group-policy paths, keyed by insurer code,
 * search, save and update appointment requests. Request bodies come from mappers such as
 * SubmitAppointmentRequestMapper, and the responses feed the response mappers. Every method except
 * the two searches sends the fixed JSON content-type header; the searches take their headers from
 * the caller instead.
 */
package com.welvizo.insurer.sdk.appointment.data.network

import com.welvizo.insurer.sdk.appointment.data.network.model.request.DoctorBySpecialityApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SubmitAppointmentApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentConfigApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SubmitAppointmentApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AppointmentNetworkService {

    @Headers(HEADER_VALUES)
    @GET(GET_APPOINTMENT_CONFIG_END_POINT)
    suspend fun getAppointmentConfig(
        @Path("insurerCode") insurerCode: String
    ): AppointmentConfigApiResponse

    @Headers(HEADER_VALUES)
    @POST(GET_DOCTOR_BY_SPECIALITY_END_POINT)
    suspend fun getDoctorBySpeciality(
        @Body apiRequestModel: DoctorBySpecialityApiRequest
    ): DoctorBySpecialityApiResponse

    @Headers(HEADER_VALUES)
    @GET(GET_SPECIALITY_LIST_END_POINT)
    suspend fun getSpecialityList(): SpecialityApiResponse

    /**
     * The active and completed searches hit the same endpoint with the same body type and differ
     * only in the response type the reply is parsed into. Their headers come from the caller's map
     * rather than from the fixed content-type annotation.
     */
    @POST(SEARCH_APPOINTMENT_LIST_END_POINT)
    suspend fun searchActiveAppointments(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: SearchAppointmentsApiRequest
    ): ActiveAppointmentsApiResponse

    @POST(SEARCH_APPOINTMENT_LIST_END_POINT)
    suspend fun searchCompletedAppointments(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: SearchAppointmentsApiRequest
    ): CompletedAppointmentsApiResponse

    @Headers(HEADER_VALUES)
    @POST(SUBMIT_APPOINTMENT_END_POINT)
    suspend fun submitAppointment(
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: SubmitAppointmentApiRequest
    ): SubmitAppointmentApiResponse

    /**
     * Update reuses the submit body and response types and differs from submitAppointment only in
     * its endpoint.
     */
    @Headers(HEADER_VALUES)
    @POST(UPDATE_APPOINTMENT_END_POINT)
    suspend fun updateAppointment(
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: SubmitAppointmentApiRequest
    ): SubmitAppointmentApiResponse

    companion object {
        const val HEADER_VALUES = "Content-Type:application/json"

        const val SUBMIT_APPOINTMENT_END_POINT =
            "/group-policy-{insurerCode}/api/AppointmentsApi/SaveAppointmentRequest"
        const val UPDATE_APPOINTMENT_END_POINT =
            "/group-policy-{insurerCode}/api/AppointmentsApi/UpdateAppointmentRequest"
        const val SEARCH_APPOINTMENT_LIST_END_POINT =
            "/group-policy-{insurerCode}/api/AppointmentsApi/SearchAppointmentRequestWithOTP"

        const val GET_SPECIALITY_LIST_END_POINT =
            "/admin-settings-api/Api/Mobile/speciality/list"
        const val GET_DOCTOR_BY_SPECIALITY_END_POINT =
            "/admin-settings-api/Api/Mobile/searchDoctorsBySpecialityId"
        const val GET_APPOINTMENT_CONFIG_END_POINT =
            "/admin-settings-api/Api/Mobile/getInsurerAppointmentConfiguration/{insurerCode}"
    }
}
