/*
 * Tells Dagger which concrete classes satisfy the appointment feature's abstractions: the
 * repository, the use case, and eight Mapper pairings between network types and domain models.
 * Each @Binds method maps one requested type to an implementation the graph must already know how
 * to build. Consumers inject the interface, or the exact generic Mapper type, and receive the
 * listed class. The module holds no state and no runtime code; Dagger reads it when generating the
 * component.
 */
package com.welvizo.insurer.sdk.appointment.deps

import com.welvizo.insurer.sdk.appointment.data.mapper.ActiveAppointmentsResponseMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.AppointmentConfigResponseMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.CompletedAppointmentsResponseMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.DoctorBySpecialityResponseMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.SearchAppointmentsRequestMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.SpecialityResponseMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.SubmitAppointmentRequestMapper
import com.welvizo.insurer.sdk.appointment.data.mapper.SubmitAppointmentResponseMapper
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SubmitAppointmentApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentConfigApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SubmitAppointmentApiResponse
import com.welvizo.insurer.sdk.appointment.data.repository.AppointmentRepositoryImpl
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.insurer.sdk.appointment.domain.repository.AppointmentRepository
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCaseImpl
import com.welvizo.lib.core.base.Mapper
import dagger.Binds
import dagger.Module

@Module
internal abstract class AppointmentBindingModule {

    /**
     * Any injection of AppointmentRepository receives AppointmentRepositoryImpl, which Dagger must
     * itself be able to construct, or graph generation fails.
     */
    @Binds
    abstract fun bindAppointmentRepository(appointmentRepositoryImpl: AppointmentRepositoryImpl): AppointmentRepository

    /**
     * Same pattern for the use case; any scope comes from the implementation's own binding, not
     * from this method.
     */
    @Binds
    abstract fun bindAppointmentUseCase(useCaseImpl: AppointmentUseCaseImpl): AppointmentUseCase

    /**
     * Dagger keys Mapper bindings by their full generic type, so a consumer must request exactly
     * Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel> to get this class.
     */
    @Binds
    abstract fun bindsDoctorResponseMapper(doctorResponseMapper: DoctorBySpecialityResponseMapper): Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel>

    @Binds
    abstract fun bindsSpecialityResponseMapper(specialityResponseMapper: SpecialityResponseMapper): Mapper<SpecialityApiResponse, SpecialityListModel>

    @Binds
    abstract fun bindsSubmitAppointmentResponseMapper(submitAppointmentResponseMapper: SubmitAppointmentResponseMapper): Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel>

    /**
     * Request mappers run the other way, turning domain request models into API request types, the
     * reverse of the response mappers.
     */
    @Binds
    abstract fun bindsSubmitAppointmentRequestMapper(submitAppointmentRequestMapper: SubmitAppointmentRequestMapper): Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest>

    /**
     * Active and completed mappers both produce SearchAppointmentsModel, but their input types
     * differ, so the two keys are distinct and do not clash.
     */
    @Binds
    abstract fun bindsActiveAppointmentsResponseMapper(searchAppointmentResponseMapper: ActiveAppointmentsResponseMapper): Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel>

    @Binds
    abstract fun bindsCompletedAppointmentsResponseMapper(searchAppointmentResponseMapper: CompletedAppointmentsResponseMapper): Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel>

    @Binds
    abstract fun bindsSearchAppointmentsRequestMapper(searchAppointmentsRequestMapper: SearchAppointmentsRequestMapper): Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest>

    @Binds
    abstract fun bindsAppointmentConfigResponseMapper(appointmentConfigResponseMapper: AppointmentConfigResponseMapper): Mapper<AppointmentConfigApiResponse, AppointmentConfigModel>
}
