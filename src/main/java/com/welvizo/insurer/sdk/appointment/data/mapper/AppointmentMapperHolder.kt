/*
 * Groups the eight appointment mappers behind one injectable object, so a data source can convert
 * domain requests into API requests and API responses into domain models through named methods.
 * Every method forwards to exactly one mapper and adds no logic of its own. Any null handling or
 * defaulting therefore happens inside the individual mappers.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper

import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SubmitAppointmentApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentConfigApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SubmitAppointmentApiResponse
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Each parameter is typed only by the generic Mapper interface with its exact input and output
 * types. The DI graph must therefore bind each of these eight type pairs to a concrete mapper
 * before this class can be injected.
 */
class AppointmentMapperHolder @Inject constructor(
    private val searchAppointmentsRequestMapper: Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest>,
    private val activeAppointmentsResponseMapper: Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel>,
    private val completedAppointmentsResponseMapper: Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel>,
    private val getSpecialityResponseMapper: Mapper<SpecialityApiResponse, SpecialityListModel>,
    private val getDoctorBySpecialityResponseMapper: Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel>,
    private val getAppointmentConfigResponseMapper: Mapper<AppointmentConfigApiResponse, AppointmentConfigModel>,
    private val submitAppointmentRequestMapper: Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest>,
    private val submitAppointmentResponseMapper: Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel>
) {
    /**
     * Outbound direction: a domain search request is converted into the body sent to the API.
     */
    fun mapToSearchAppointmentRequestModel(request: SearchAppointmentsRequestModel): SearchAppointmentsApiRequest =
        searchAppointmentsRequestMapper.map(request)

    /**
     * Active and completed searches map into the same SearchAppointmentsModel, so screens handle
     * both lists with one model type.
     */
    fun mapToActiveAppointmentsDomainModel(apiResponse: ActiveAppointmentsApiResponse): SearchAppointmentsModel =
        activeAppointmentsResponseMapper.map(apiResponse)

    fun mapToCompletedAppointmentsDomainModel(apiResponse: CompletedAppointmentsApiResponse): SearchAppointmentsModel =
        completedAppointmentsResponseMapper.map(apiResponse)

    /**
     * Converts the speciality list response into the domain list model used to pick a speciality.
     */
    fun mapToSpecialityDomainModel(apiResponse: SpecialityApiResponse): SpecialityListModel =
        getSpecialityResponseMapper.map(apiResponse)

    /**
     * Converts the doctors returned for one speciality into the domain doctor list.
     */
    fun mapToDoctorBySpecialityDomainModel(apiResponse: DoctorBySpecialityApiResponse): DoctorBySpecialityModel =
        getDoctorBySpecialityResponseMapper.map(apiResponse)

    /**
     * Converts the booking configuration response into the domain model, with every field given a
     * non-null fallback by its mapper.
     */
    fun mapToAppointmentConfigDomainModel(apiResponse: AppointmentConfigApiResponse): AppointmentConfigModel =
        getAppointmentConfigResponseMapper.map(apiResponse)

    /**
     * Outbound direction: the domain booking request is converted into the submit body sent to the
     * API.
     */
    fun mapToSubmitAppointmentRequestModel(request: SubmitAppointmentRequestModel): SubmitAppointmentApiRequest =
        submitAppointmentRequestMapper.map(request)

    /**
     * Converts the submit result into the domain model.
     */
    fun mapToSubmitAppointmentDomainModel(apiResponse: SubmitAppointmentApiResponse): SubmitAppointmentModel =
        submitAppointmentResponseMapper.map(apiResponse)
}
