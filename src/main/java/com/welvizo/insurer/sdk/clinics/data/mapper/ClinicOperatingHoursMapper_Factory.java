/*
 * Builds ClinicOperatingHoursMapper instances for Dagger, giving each one a mapper from
 * OperatingSessionDataModel to OperatingSessionModel. The session mapper is resolved from its
 * provider on every get call. The hours mapper depends only on the Mapper interface, so it
 * receives whatever is bound for that type.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingSessionDataModel;
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingSessionModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicOperatingHoursMapper_Factory implements Factory<ClinicOperatingHoursMapper> {
  /**
   * Typed by the Mapper interface, so substituting another session mapper binding needs no change
   * here.
   */
  private final Provider<Mapper<OperatingSessionDataModel, OperatingSessionModel>> sessionMapperProvider;

  public ClinicOperatingHoursMapper_Factory(
      Provider<Mapper<OperatingSessionDataModel, OperatingSessionModel>> sessionMapperProvider) {
    this.sessionMapperProvider = sessionMapperProvider;
  }

  @Override
  public ClinicOperatingHoursMapper get() {
    return newInstance(sessionMapperProvider.get());
  }

  public static ClinicOperatingHoursMapper_Factory create(
      Provider<Mapper<OperatingSessionDataModel, OperatingSessionModel>> sessionMapperProvider) {
    return new ClinicOperatingHoursMapper_Factory(sessionMapperProvider);
  }

  public static ClinicOperatingHoursMapper newInstance(
      Mapper<OperatingSessionDataModel, OperatingSessionModel> sessionMapper) {
    return new ClinicOperatingHoursMapper(sessionMapper);
  }
}
