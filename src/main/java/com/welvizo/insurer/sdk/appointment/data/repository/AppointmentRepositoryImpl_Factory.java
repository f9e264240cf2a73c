/*
 * Builds AppointmentRepositoryImpl objects from four providers: a network service, a mapper
 * holder, common storage and an insurer model. The providers are captured once, through the
 * constructor or create, and get() asks each of them for a value every time it runs. It then hands
 * the four values to newInstance, which is the one place that calls the repository constructor, so
 * both ways of building share the same argument order.
 */
package com.welvizo.insurer.sdk.appointment.data.repository;

import com.welvizo.insurer.sdk.appointment.data.mapper.AppointmentMapperHolder;
import com.welvizo.insurer.sdk.appointment.data.network.AppointmentNetworkService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentRepositoryImpl_Factory implements Factory<AppointmentRepositoryImpl> {
  private final Provider<AppointmentNetworkService> appointmentNetworkServiceProvider;

  private final Provider<AppointmentMapperHolder> appointmentMapperHolderProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; a null provider shows up there as a NullPointerException.
   */
  public AppointmentRepositoryImpl_Factory(
      Provider<AppointmentNetworkService> appointmentNetworkServiceProvider,
      Provider<AppointmentMapperHolder> appointmentMapperHolderProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<InsurerModel> insurerModelProvider) {
    this.appointmentNetworkServiceProvider = appointmentNetworkServiceProvider;
    this.appointmentMapperHolderProvider = appointmentMapperHolderProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public AppointmentRepositoryImpl get() {
    return newInstance(appointmentNetworkServiceProvider.get(), appointmentMapperHolderProvider.get(), commonStorageProvider.get(), insurerModelProvider.get());
  }

  public static AppointmentRepositoryImpl_Factory create(
      Provider<AppointmentNetworkService> appointmentNetworkServiceProvider,
      Provider<AppointmentMapperHolder> appointmentMapperHolderProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<InsurerModel> insurerModelProvider) {
    return new AppointmentRepositoryImpl_Factory(appointmentNetworkServiceProvider, appointmentMapperHolderProvider, commonStorageProvider, insurerModelProvider);
  }

  public static AppointmentRepositoryImpl newInstance(
      AppointmentNetworkService appointmentNetworkService,
      AppointmentMapperHolder appointmentMapperHolder, CommonStorage commonStorage,
      InsurerModel insurerModel) {
    return new AppointmentRepositoryImpl(appointmentNetworkService, appointmentMapperHolder, commonStorage, insurerModel);
  }
}
