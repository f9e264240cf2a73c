/*
 * Dagger factory for AppointmentConfigResponseMapper. The mapper takes no arguments, so create
 * hands back one shared factory.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class AppointmentConfigResponseMapper_Factory implements Factory<AppointmentConfigResponseMapper> {
  @Override
  public AppointmentConfigResponseMapper get() {
    // The factory is shared but the mapper is not: each get call constructs a fresh one.
    return newInstance();
  }

  public static AppointmentConfigResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentConfigResponseMapper newInstance() {
    return new AppointmentConfigResponseMapper();
  }

  private static final class InstanceHolder {
    private static final AppointmentConfigResponseMapper_Factory INSTANCE = new AppointmentConfigResponseMapper_Factory();
  }
}
