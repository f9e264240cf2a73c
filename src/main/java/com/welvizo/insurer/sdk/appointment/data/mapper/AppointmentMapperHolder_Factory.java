/*
 * Assembles an AppointmentMapperHolder for Dagger from eight mapper providers. Two are request
 * mappers that turn domain request models into API requests, and six are response mappers that
 * turn API responses into domain models. get resolves every provider in a fixed order and passes
 * the results by position to newInstance, which calls the holder's constructor. Each Mapper is
 * parameterized by its input and output types, so a mapper in the wrong position fails to compile.
 * This holds even for the active and completed response mappers, which both produce
 * SearchAppointmentsModel.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest;
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SubmitAppointmentApiRequest;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.ActiveAppointmentsApiResponse;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentConfigApiResponse;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.CompletedAppointmentsApiResponse;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse;
import com.welvizo.insurer.sdk.appointment.data.network.model.response.SubmitAppointmentApiResponse;
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel;
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel;
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel;
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel;
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel;
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel;
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentMapperHolder_Factory implements Factory<AppointmentMapperHolder> {
  /**
   * Request side for searches: maps a SearchAppointmentsRequestModel into the
   * SearchAppointmentsApiRequest sent to the API.
   */
  private final Provider<Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest>> searchAppointmentsRequestMapperProvider;

  /**
   * Maps the active-appointments API response into a SearchAppointmentsModel, the same output type
   * the completed mapper produces, so both lists end in one domain shape.
   */
  private final Provider<Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel>> activeAppointmentsResponseMapperProvider;

  /**
   * Counterpart of the active mapper for CompletedAppointmentsApiResponse. Only its input type
   * tells the two apart.
   */
  private final Provider<Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel>> completedAppointmentsResponseMapperProvider;

  /**
   * Response mapper for the speciality list, from SpecialityApiResponse into SpecialityListModel.
   */
  private final Provider<Mapper<SpecialityApiResponse, SpecialityListModel>> getSpecialityResponseMapperProvider;

  /**
   * Response mapper for doctors filtered by speciality, from DoctorBySpecialityApiResponse into
   * DoctorBySpecialityModel.
   */
  private final Provider<Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel>> getDoctorBySpecialityResponseMapperProvider;

  /**
   * Response mapper for appointment configuration, from AppointmentConfigApiResponse into
   * AppointmentConfigModel.
   */
  private final Provider<Mapper<AppointmentConfigApiResponse, AppointmentConfigModel>> getAppointmentConfigResponseMapperProvider;

  /**
   * Second request-side mapper: turns a SubmitAppointmentRequestModel into the
   * SubmitAppointmentApiRequest.
   */
  private final Provider<Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest>> submitAppointmentRequestMapperProvider;

  /**
   * Maps the submission result, SubmitAppointmentApiResponse, into SubmitAppointmentModel.
   */
  private final Provider<Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel>> submitAppointmentResponseMapperProvider;

  /**
   * Only stores the providers without calling them, so no mapper is built until get runs.
   */
  public AppointmentMapperHolder_Factory(
      Provider<Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest>> searchAppointmentsRequestMapperProvider,
      Provider<Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel>> activeAppointmentsResponseMapperProvider,
      Provider<Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel>> completedAppointmentsResponseMapperProvider,
      Provider<Mapper<SpecialityApiResponse, SpecialityListModel>> getSpecialityResponseMapperProvider,
      Provider<Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel>> getDoctorBySpecialityResponseMapperProvider,
      Provider<Mapper<AppointmentConfigApiResponse, AppointmentConfigModel>> getAppointmentConfigResponseMapperProvider,
      Provider<Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest>> submitAppointmentRequestMapperProvider,
      Provider<Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel>> submitAppointmentResponseMapperProvider) {
    // Plain assignments with no null checks, so a null provider surfaces only when get calls it
    // and throws a NullPointerException.
    this.searchAppointmentsRequestMapperProvider = searchAppointmentsRequestMapperProvider;
    this.activeAppointmentsResponseMapperProvider = activeAppointmentsResponseMapperProvider;
    this.completedAppointmentsResponseMapperProvider = completedAppointmentsResponseMapperProvider;
    this.getSpecialityResponseMapperProvider = getSpecialityResponseMapperProvider;
    this.getDoctorBySpecialityResponseMapperProvider = getDoctorBySpecialityResponseMapperProvider;
    this.getAppointmentConfigResponseMapperProvider = getAppointmentConfigResponseMapperProvider;
    this.submitAppointmentRequestMapperProvider = submitAppointmentRequestMapperProvider;
    this.submitAppointmentResponseMapperProvider = submitAppointmentResponseMapperProvider;
  }

  @Override
  public AppointmentMapperHolder get() {
    // Calls each provider exactly once, in field order, and builds a new holder on every call.
    // Whether the mappers themselves are reused depends on how each provider is bound. The
    // argument order here must match the parameter list of newInstance, and through it the holder
    // constructor.
    return newInstance(searchAppointmentsRequestMapperProvider.get(), activeAppointmentsResponseMapperProvider.get(), completedAppointmentsResponseMapperProvider.get(), getSpecialityResponseMapperProvider.get(), getDoctorBySpecialityResponseMapperProvider.get(), getAppointmentConfigResponseMapperProvider.get(), submitAppointmentRequestMapperProvider.get(), submitAppointmentResponseMapperProvider.get());
  }

  public static AppointmentMapperHolder_Factory create(
      Provider<Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest>> searchAppointmentsRequestMapperProvider,
      Provider<Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel>> activeAppointmentsResponseMapperProvider,
      Provider<Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel>> completedAppointmentsResponseMapperProvider,
      Provider<Mapper<SpecialityApiResponse, SpecialityListModel>> getSpecialityResponseMapperProvider,
      Provider<Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel>> getDoctorBySpecialityResponseMapperProvider,
      Provider<Mapper<AppointmentConfigApiResponse, AppointmentConfigModel>> getAppointmentConfigResponseMapperProvider,
      Provider<Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest>> submitAppointmentRequestMapperProvider,
      Provider<Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel>> submitAppointmentResponseMapperProvider) {
    // Static alternative to the constructor that only wraps the providers and resolves none of
    // them.
    return new AppointmentMapperHolder_Factory(searchAppointmentsRequestMapperProvider, activeAppointmentsResponseMapperProvider, completedAppointmentsResponseMapperProvider, getSpecialityResponseMapperProvider, getDoctorBySpecialityResponseMapperProvider, getAppointmentConfigResponseMapperProvider, submitAppointmentRequestMapperProvider, submitAppointmentResponseMapperProvider);
  }

  /**
   * Takes ready mapper instances, so a holder can be built without any providers. The arguments
   * reach the holder constructor in exactly this order.
   */
  public static AppointmentMapperHolder newInstance(
      Mapper<SearchAppointmentsRequestModel, SearchAppointmentsApiRequest> searchAppointmentsRequestMapper,
      Mapper<ActiveAppointmentsApiResponse, SearchAppointmentsModel> activeAppointmentsResponseMapper,
      Mapper<CompletedAppointmentsApiResponse, SearchAppointmentsModel> completedAppointmentsResponseMapper,
      Mapper<SpecialityApiResponse, SpecialityListModel> getSpecialityResponseMapper,
      Mapper<DoctorBySpecialityApiResponse, DoctorBySpecialityModel> getDoctorBySpecialityResponseMapper,
      Mapper<AppointmentConfigApiResponse, AppointmentConfigModel> getAppointmentConfigResponseMapper,
      Mapper<SubmitAppointmentRequestModel, SubmitAppointmentApiRequest> submitAppointmentRequestMapper,
      Mapper<SubmitAppointmentApiResponse, SubmitAppointmentModel> submitAppointmentResponseMapper) {
    return new AppointmentMapperHolder(searchAppointmentsRequestMapper, activeAppointmentsResponseMapper, completedAppointmentsResponseMapper, getSpecialityResponseMapper, getDoctorBySpecialityResponseMapper, getAppointmentConfigResponseMapper, submitAppointmentRequestMapper, submitAppointmentResponseMapper);
  }
}
